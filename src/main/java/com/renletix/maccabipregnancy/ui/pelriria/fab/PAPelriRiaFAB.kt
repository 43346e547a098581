/*
 * Shows a draggable floating button with a timer, and pulses its background between two colours
 * while a warning is active. The init block inflates the layout, places the view at the stored
 * coordinates kept by DraggableFrameLayout, and builds the binding. Callers must assign viewModel
 * before calling observeViewModel. That method then ties each LiveData to the text, the background
 * animation and the reset of the position. A reset clears the companion-level wasDragged flag, so
 * updateFabPosition can put the default coordinates back.
 */
package com.renletix.maccabipregnancy.ui.pelriria.fab

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import animation.AnimatedValueUpdater
import app.base.EventViewModel
import app.databinding.LinearTextBinding
import app.pelriria.DraggableFrameLayout
import app.pelriria.PelriRiaViewModel
import app.observers.DispatchingObserver
import com.renletix.maccabipregnancy.R
import pregnancy.ui.details.DispatchingClickListener

class PAPelriRiaFAB(context: Context,
                          attrs: AttributeSet? = null) : DraggableFrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var animationState: EventViewModel? = null

    /**
     * Holds the running colour pulse so that a later warning can cancel it before it starts a new
     * one.
     */
    var animator: ValueAnimator? = null
    var animatedBackground: Drawable? = null
    /**
     * Assigned in init, so the observers can use it without any further setup.
     */
    lateinit var binding: LinearTextBinding
    /**
     * Lateinit: observeViewModel reads it at once and throws UninitializedPropertyAccessException
     * if nothing has assigned it first.
     */
    lateinit var viewModel: PelriRiaViewModel

    init {
        setOnTouchListener(this)
        // Restores the stored position before any content is added, so a new instance appears
        // where the stored coordinates place it.
        y = savedY.toFloat()
        x = savedX.toFloat()
        val view = LayoutInflater.from(context).inflate(R.layout.fetus_movement_fab, this, false)
        addView(view)

        val innerView = view.findViewById<LinearLayout>(R.id.innerView)
        val timeText = view.findViewById<TextView>(R.id.timeText)
        // Fails fast if the layout lacks either child; when both are missing, innerView is the one
        // reported.
        if (innerView == null || timeText == null) {
            val missingId = if (innerView == null) R.id.innerView else R.id.timeText
            val resourceName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        binding = LinearTextBinding(view as ConstraintLayout, innerView, timeText)
        innerView.background = ContextCompat.getDrawable(getContext(), R.drawable.fetus_movemnts_fab_circle_bg)
        setOnClickListener(DispatchingClickListener(this, 10))
    }

    fun updateFabPosition() {
        // Computes defaults only once: after wasDragged is set, later calls do nothing until the
        // reset observer clears the flag.
        if (!wasDragged) {
            wasDragged = true
            // Default position: 260dp from the top, 120dp left of the right screen edge
            savedY = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                260.0f,
                this.getContext()?.getResources()?.getDisplayMetrics()
            ).toInt().toFloat()
            // Throws ClassCastException unless the view was created with an Activity context.
            val activity = context as Activity
            val metrics = DisplayMetrics()
            val windowManager: WindowManager? = activity.getWindowManager()
            // If the window manager or display is null, metrics stays zeroed, widthPixels is 0 and
            // savedX comes out as minus the 120dp offset.
            if (windowManager != null) {
                val display: Display? = windowManager.getDefaultDisplay()
                if (display != null) {
                    display.getMetrics(metrics)
                }
            }

            val openToTheRight: Float = metrics.widthPixels.toFloat()
            // Example: a 1080px-wide screen at density 3.0 gives 260dp = 780px for savedY and
            // 120dp = 360px, so savedX = 1080 - 360 = 720.
            savedX = openToTheRight - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                120.0f,
                this.getContext()?.getResources()?.getDisplayMetrics()
            ).toInt()
        }
    }

    fun observeViewModel(owner: LifecycleOwner) {
        viewModel.isRecording.observe(owner, DispatchingObserver(this@PAPelriRiaFAB, 9))
        viewModel.elapsedTimeText.observe(owner, Observer<String> { text ->
            binding.timeText.text = text
        })
        viewModel.showWarning.observe(owner, Observer<Boolean?> { showWarning ->
            val isShowing = showWarning!!
            // The non-null assertion throws if the LiveData ever emits null.
            if (isShowing) {
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.fetus_movements_fab_animation_background
                )
                animatedBackground = drawable
                binding.list.background = drawable
                val backgroundDrawable = animatedBackground
                if (backgroundDrawable != null) {
                    // Pulse the background colour back and forth endlessly
                    val purple = ContextCompat.getColor(context, R.color.pregnancyPurple)
                    val pink = ContextCompat.getColor(context, R.color.pregnancyPink)
                    // Stops any earlier pulse so that only one animator updates the drawable.
                    animator?.cancel()
                    // ArgbEvaluator blends the two packed colours channel by channel, so the
                    // midpoint is an even mix of purple and pink.
                    val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), purple, pink)
                    colorAnimator.setDuration(1000L)
                    // Each frame's interpolated colour goes to the updater built on this drawable.
                    colorAnimator.addUpdateListener(AnimatedValueUpdater(backgroundDrawable, 0))
                    // 2 is ValueAnimator.REVERSE and -1 is INFINITE: the colour runs purple to
                    // pink, then back, with no end.
                    colorAnimator.setRepeatMode(2)
                    colorAnimator.setRepeatCount(-1)
                    colorAnimator.start()
                    animator = colorAnimator
                }
            } else {
                if (!isShowing) {
                    // Posted, so the work runs later on the UI thread rather than inside the
                    // observer callback.
                    this@PAPelriRiaFAB.post(l_2(this@PAPelriRiaFAB, 14))
                }
            }
        })
        viewModel.resetEvent.observe(owner, Observer<Any?> {
            // Clearing the shared flag lets updateFabPosition below recompute the default stored
            // coordinates.
            DraggableFrameLayout.wasDragged = false
            this@PAPelriRiaFAB.updateFabPosition()
        })
    }
}
