/*
 * A toast view that stays hidden until showToast fades and scales it in and announces the error
 * text to accessibility services. An RxJava timer on the computation scheduler fires after the
 * given delay. Its result is observed on the main thread, where the fade-out runs. disposables
 * holds at most the latest timer's observer.
 */
package com.obnetec.labssdk.ui.customview.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.renletix.maccabipregnancy.R
import io.reactivex.Observable as RxObservable
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver as CallbackObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LabsSdkToastCustomView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    /**
     * Disposing this from outside cancels a pending hide, which leaves the toast on screen.
     */
    val disposables = DisposableBag()
    private val toastText: TextView

    init {
        View.inflate(context, R.layout.labs_sdk_custom_view_toast_service_failed, this)

        toastText = findViewById(R.id.tvToast)
        visibility = GONE
    }

    private fun setDisplayTimer(milliseconds: Long) {
        val timer = RxObservable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(MainThreadSchedulers.mainThread())
        val observer = CallbackObserver<Long>(
            {
                // Fades out over 300 ms and then sets GONE. The scale is already 1 after the show
                // animation.
                this.animate().alpha(0F).scaleX(1F)
                    .scaleY(1F).setDuration(300)
                    .withEndAction { visibility = GONE }
            },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        // Only the latest toast's timer may hide the view.
        disposables.clear()
        timer.subscribe(observer)
        // Kept so the pending hide can be disposed; each showToast replaces the earlier timer.
        disposables.add(observer)
    }

    fun showToast(milliseconds: Long) {
        setDisplayTimer(milliseconds)
        this.visibility = VISIBLE
        // Starts transparent at 80% scale. For showToast(3000), the toast is fully shown at 300
        // ms, starts fading at 3000 ms and is gone at about 3300 ms.
        this.alpha = 0F
        this.scaleX = .8F
        this.scaleY = .8F
        this.animate().alpha(1F).scaleX(1F).scaleY(1F).setDuration(300)
        // Prefixes the generic error label to the current text and speaks it as one announcement.
        toastText.announceForAccessibility("${context.getString(R.string.labs_sdk_a11y_general_error)} ${toastText.text}")
    }
}
