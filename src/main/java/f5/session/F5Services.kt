package f5.session

/**
 * Services container for SSO F5 authentication
 */
class F5Services(val f5Api: F5Api, val cookiesInterceptor: CookieInterceptor)
