package wm

/** The continuation SwitchLambda resumes with Unit. */
typealias ContinuationHandle = kotlin.coroutines.Continuation<Unit>

/** Resumes the continuation successfully with [value]. */
fun ContinuationHandle.resumeWith(value: Unit) = resumeWith(Result.success(value))
