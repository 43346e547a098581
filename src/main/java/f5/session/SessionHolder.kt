package f5.session

/** SessionHolder: the name the first commit gives f5.session.SessionManager. */
typealias SessionHolder = f5.session.SessionManager
