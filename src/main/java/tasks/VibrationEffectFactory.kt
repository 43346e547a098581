package tasks

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * Builds vibration effects (android.os.VibrationEffect, API 26+).
 */
object VibrationEffectFactory {
    /** A single vibration of the given length in milliseconds at the default strength. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createOneShot(milliseconds: Long): VibrationEffect =
        VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
}
