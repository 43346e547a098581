package reactive

/** RxJava's Observable, under the name CallbackDispatcher imports. */
typealias EventStream<T> = io.reactivex.Observable<T>
