package pritaZa

import android.util.Log
import io.reactivex.functions.Action

/**
 * Completion of the background work started by notifyListener.
 */
class CompletionAction(private val kind: Int) : Action {
    override fun run() {
        Log.d("PritaZa", "background work $kind completed")
    }
}
