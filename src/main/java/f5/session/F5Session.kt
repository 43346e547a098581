package f5.session

/**
 * The login session with the medical record. A new instance is an empty, inactive session.
 */
data class F5Session(
    var status: F5SessionStatus = F5SessionStatus.INACTIVE,
    var type: F5SessionType = F5SessionType.F5_SESSION_WEAK,
    var token: String = "",
    var memberId: String = "",
    var memberIdCode: Int = 0,
    var sensorAuthenticationId: String = "",
    var userId: Int = 0,
    var userName: String = "",
    /** The F5 cookies F5SessionInterceptor sends with an active session's calls. */
    var cookies: F5Cookies = F5Cookies(),
    /** The token F5SessionInterceptor puts in place of token in the calls' paths (token until set). */
    var newToken: String = token
) {
    /** The member id code under the name the login flow reads. */
    val idType: Int get() = memberIdCode

    /** The member id under the name the login flow reads. */
    val idNumber: String get() = memberId

    enum class F5SessionStatus {
        INACTIVE,
        ACTIVE,
        FAKE
    }
}
