package sessionstate

/**
 * The session store the Navigator holds.
 */
class SessionRepository
