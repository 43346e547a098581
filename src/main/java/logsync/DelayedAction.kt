/*
 * Sync step that, once started, calls its callback's stop() every delaySeconds on the computation
 * scheduler until its own stop() disposes the subscription. SyncJob uses it as the timer for each
 * upload pass.
 */
package logsync

import app.callbacks.Function1Bridge
import app.eligibility2.ConsumerFunctionAdapter
import java.util.concurrent.TimeUnit
import io.reactivex.internal.functions.Functions

class DelayedAction(val delaySeconds: Long) : SyncItem() {
  var subscription: xi.i_2<Any>? = null

  override fun start(callback: SyncTask?) {
    this.callback = callback
    // Ticks every delaySeconds and triggers the task that was passed in here
    val ticks = io.reactivex.Observable.interval(delaySeconds, delaySeconds, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation()).map(ConsumerFunctionAdapter(4, IgnoreLong))
    // The lambda captures the start parameter rather than the field, so clearing this.callback
    // does not silence it; only dispose() ends the ticks.
    val observer = xi.i_2<Any>(Function1Bridge(28, { callback?.stop() }), Functions.ON_ERROR_MISSING)
    ticks.subscribe(observer)
    subscription = observer
  }

  override fun stop() {
    this.callback = null
    this.subscription?.let { it.dispose() }
  }

  object IgnoreLong : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

    }
  }
}
