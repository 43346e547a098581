package functions

/**
 * An untyped mapper, usable wherever RxJava takes a Function.
 */
interface ListMapper : io.reactivex.functions.Function<Any, Any>
