/*
 * Forwards each platform back-invoked event to the receiver, cast by kind to one of four shapes;
 * kinds other than 0 to 2 take the last branch, and a mismatched receiver throws
 * ClassCastException.
 */
package androidx.activity

import android.window.OnBackInvokedCallback

/** Back-invoked callback that forwards to a receiver chosen by [kind]. */
public class BackInvokedCallbackAdapter(@JvmField val receiver: Any, @JvmField val kind: Int) :
    OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (kind) {
            0 -> {
                (receiver as Function0<*>).invoke()
            }
            1 -> {
                (receiver as androidx.appcompat.app.l_2).Q()
            }
            2 -> {
                (receiver as Runnable).run()
            }
            else -> {
                (receiver as b5.b_2).a()
            }
        }
    }
}
