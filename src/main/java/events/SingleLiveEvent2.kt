package events

/**
 * The one SingleLiveEvent under the name this package gave it (a class, so Java can use it too).
 */
open class SingleLiveEvent2<T> : app.livedata.SingleLiveEvent<T>()
