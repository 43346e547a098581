/*
 * Vibrates the device for each posted duration when kind is non-zero, while kind 0 ignores every
 * value. A null value, or a null app instance, skips the vibration.
 */
package app.onboarding.callbacks

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.Observer
import com.renletix.obnetec.ObnetecApp

class VibrationObserver(private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {}

            else -> {
                (value as Long?)?.let { duration ->
                    ObnetecApp.instance?.let {
                        val vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // From API 26, a one-shot effect uses the posted duration in
                            // milliseconds at default amplitude. Older devices get a fixed 500 ms
                            // call.
                            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            @Suppress("DEPRECATION")
                            vibrator.vibrate(500)
                        }
                    }
                }
            }
        }

    }

}
