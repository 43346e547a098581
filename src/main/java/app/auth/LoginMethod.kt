package app.auth

/**
 * The ways to log in to the medical record. LoginPresenter relies on the ordinals: 2 is
 * fingerprint, and only 3 (the weak login) starts no credential login.
 */
enum class LoginMethod {
    STRONG_ID_FRAGMENT,
    OTP_FRAGMENT,
    FINGERPRINT_FRAGMENT,
    WEAK_LOGIN_FRAGMENT
}
