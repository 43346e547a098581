/*
 * The two kinds of login session; F5Session starts as F5_SESSION_WEAK until changed.
 */
package f5.session

enum class F5SessionType {
    F5_SESSION_WEAK,
    F5_SESSION_STRONG
}
