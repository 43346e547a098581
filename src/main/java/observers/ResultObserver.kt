package observers

/**
 * Binds the result and error callbacks of a request to the presenter that owns it.
 */
class ResultObserver(val owner: Any)
