package w0

/**
 * Stand-in for DataStore's terminal state, named only by SwitchLambda branch 21: the error that
 * ended the store.
 */
class FinalState(val finalException: Throwable)
