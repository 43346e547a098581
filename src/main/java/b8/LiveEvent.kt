package b8

/** The one SingleLiveEvent, under the name this package gave it (Kotlin files only). */
typealias LiveEvent<T> = app.livedata.SingleLiveEvent<T>
