package mapper

/**
 * A mapper from one API model to another, usable wherever RxJava takes a Function.
 */
interface ListMapper<T, R> : io.reactivex.functions.Function<T, R>
