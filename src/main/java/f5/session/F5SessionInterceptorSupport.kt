package f5.session

/** The current session, under the name F5SessionInterceptor reads it by. */
val SessionManager.session: F5Session
    get() = state
