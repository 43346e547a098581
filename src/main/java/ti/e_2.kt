package ti

/** RxJava's Function under the shrunk name the checked-in code uses (ti.e_2). */
typealias e_2<T, R> = io.reactivex.functions.Function<T, R>
