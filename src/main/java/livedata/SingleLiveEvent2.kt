package livedata

/** The one SingleLiveEvent, under the name this package gave it (Kotlin files only). */
typealias SingleLiveEvent2<T> = app.livedata.SingleLiveEvent<T>
