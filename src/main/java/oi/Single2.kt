package oi

/** RxJava's Single, under the name SwitchLambda imports. */
typealias Single2<T> = io.reactivex.Single<T>
