package singles

import app.callbacks.Function1Adapter
import io.reactivex.Single
import io.reactivex.SingleSource
import org.apache.commons.io.function.IOFunction

// Stand-ins for the shrunk Single operator classes SwitchCallback still names; each builds the
// matching RxJava operator.

/** Waits for all sources and combines their values (an array) through zipper. */
fun CombinedList(sources: Iterable<SingleSource<out Any?>>, zipper: IOFunction<Any?, Any?>): Single<Any> =
    Single.zip(sources) { values -> zipper.apply(values)!! }

/** Maps the value of source to another Single through mapper and emits that one's value. */
@Suppress("UNCHECKED_CAST")
fun FlatMapObservable(source: Single<Any>, mapper: Function1Adapter): Single<Any?> =
    source.flatMap(mapper as io.reactivex.functions.Function<Any, SingleSource<Any?>>)
