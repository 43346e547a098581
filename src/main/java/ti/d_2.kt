package ti

/** RxJava's Consumer under the shrunk name the checked-in code uses (ti.d_2). */
typealias d_2<T> = io.reactivex.functions.Consumer<T>
