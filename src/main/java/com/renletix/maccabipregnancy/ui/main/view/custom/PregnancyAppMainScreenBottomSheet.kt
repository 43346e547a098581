/*
 * Hosts a material bottom sheet inside a coordinator layout, wires its buttons and rounded top
 * panel, animates the avatar, and reacts to host lifecycle events. The init block inflates views,
 * assigns click listeners, builds the corner drawable, attaches a sheet callback and registers the
 * instance in MainFragmentLifecycleObserver. That observer forwards pause, resume and stop to
 * onShow, onHide and onDismiss, which push state into the companion sharedViewModel and
 * headerSharedViewModel. The companion's animateExpand and animateCollapse move the avatar and run
 * view animations, and resetAnimations undoes them. Both view models are lateinit and must be
 * assigned before any lifecycle callback runs.
 */
package com.renletix.maccabipregnancy.ui.main.view.custom

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.renletix.maccabipregnancy.R

import kotlin.jvm.internal.FunctionAdapter
import databinding.PregnancyAppBottomSheetLayoutBinding
import db.PregnancyAppGradientDrawable
import app.weeks.PregnancyEventsViewModel
import pregnancy.ui.details.DispatchingClickListener
import app.viewmodels2.ProfileImageViewModel
import app.sheet.BottomSheetActions
import app.sheet.BottomSheetClickListener
import app.sheet.BottomSheetSecondaryClickListener
import app.sheet.BottomSheetViewModel

class PregnancyAppMainScreenBottomSheet(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs, 0), BottomSheetActions {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this coordinator
     * when the property initializer runs, before init.
     */
    val binding = PregnancyAppBottomSheetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * When false, dispatchTouchEvent swallows every touch.
     */
    var touchEnabled = true
    lateinit var listButtonsPersonalArea: List<View>
    lateinit var headerSharedViewModel: PregnancyEventsViewModel
    lateinit var profilePictureViewModel: ProfileImageViewModel
    var cornerSize = 0f
    var cornerDrawable: GradientDrawable? = null
    /**
     * Returns the avatar offset used by animateCollapse, in pixels. It adds three parts: minus
     * half the screen width, half the avatar layout width, and 15dp truncated to an integer. For a
     * 1080px screen, a 200px avatar and density 3, this gives -540 + 100 + 45 = -395. The context
     * must be an Activity, or the cast throws.
     */
    private fun getAvatarAnimationTranslationX(): Float {

        val avatarWidth = binding.avatar.layoutParams.width
        val localActivity = context as Activity
        val displayMetrics = DisplayMetrics()
        localActivity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val widthMiddle = -displayMetrics.widthPixels / 2

        val imageWidth = avatarWidth / 2

        return widthMiddle + imageWidth
            .toFloat() + (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            this.context?.resources?.displayMetrics
        )).toInt()

    }

    /**
     * Returns the absolute x that leaves a 15dp gap between the avatar and the right screen edge.
     * With the numbers above, this is 1080 - 45 - 200 = 835. It reads layoutParams.width, so the
     * result only holds when the avatar has a fixed pixel width.
     */
    private fun getOriginalAvatarXPosition(): Float {
        val localActivity = context as Activity
        val displayMetrics = DisplayMetrics()
        localActivity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val widthMiddle = displayMetrics.widthPixels

        val avatarWidth = binding.avatar.layoutParams.width
        return (widthMiddle -
                (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    this.context?.resources?.displayMetrics
                )).toInt() - avatarWidth).toFloat()
    }

    /**
     * Clears the view animations started by animateExpand or animateCollapse, so fillAfter no
     * longer holds their end frames. The avatar's property animation moves the view itself, so its
     * position is restored by setting x whenever x is not zero. Requires listButtonsPersonalArea,
     * which init sets.
     */
    fun resetAnimations() {
        binding.avatar.clearAnimation()
        if (binding.avatar.x != 0f) {
            binding.avatar.x = getOriginalAvatarXPosition()
        }
        binding.editProfileText.clearAnimation()
        listButtonsPersonalArea.forEach {
            it.clearAnimation()
        }
        binding.arrow.clearAnimation()

        binding.personalAreaText.clearAnimation()


    }


    /**
     * Runs on pause. It disables, collapses and hides the shared sheet state in the view model.
     * Only when the behavior is currently expanded does it also clear the registration request and
     * remove this view from layout. The expanded check must come before the collapse request
     * below, which would otherwise change the state being tested.
     */
    override fun onShow() {

        val sharedViewModel = PregnancyAppMainScreenBottomSheet.sharedViewModel

        sharedViewModel.isEnabled = false

        sharedViewModel.state = BottomSheetBehavior.STATE_COLLAPSED
        sharedViewModel.keepOpen = false
        sharedViewModel.setSheetVisible(false)
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            headerSharedViewModel.registrationDetailsRequest.value = null
            this.visibility = View.GONE

        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Runs on resume. It collapses the behavior and undoes animations, then hides the personal
     * area buttons while keeping their space. It also resets the expansion and avatar click state,
     * shows the view and re-enables the shared sheet.
     */
    override fun onHide() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        resetAnimations()

        headerSharedViewModel.showTransparentLayer.value = true
        listButtonsPersonalArea.forEach {
            it.visibility = View.INVISIBLE
        }
        binding.topIndicator.visibility = View.GONE
        headerSharedViewModel.isExpanded.value = false
        headerSharedViewModel.avatarClick.value = null
        this.visibility = View.VISIBLE
        sharedViewModel.isEnabled = true
    }

    /**
     * Runs on stop. It clears the snackbar request and undoes animations.
     */
    override fun onDismiss() {
        headerSharedViewModel.dismissSnackbar.value = null
        resetAnimations()
    }

    /**
     * Returning true without calling super marks the event as handled, so no child receives it
     * while touch is disabled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (touchEnabled) {
            super.dispatchTouchEvent(ev)
        } else {
            true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MainFragmentLifecycleObserver.currentSheet = this
    }

    override fun onDetachedFromWindow() {
        // The identity check stops a detaching older sheet from clearing a newer one that
        // registered later.
        if (MainFragmentLifecycleObserver.currentSheet === this) {
            MainFragmentLifecycleObserver.currentSheet = null
        }
        super.onDetachedFromWindow()
    }

    init {
        // Iterated as a group, to clear animations on all five buttons and hide them together.
        listButtonsPersonalArea = listOf(
            binding.llDoctorAppointmentButton,
            binding.llMedicalRecordButton,
            binding.llPregnancyFolderButton,
            binding.llZenriVexButton,
            binding.clContractionsTrackingButton
        )

        binding.avatar.setOnClickListener(BottomSheetClickListener(0))

        binding.editProfileText.setOnClickListener(BottomSheetSecondaryClickListener(0))

        // 30dp converted to pixels and truncated to a whole number, for example 90f at density 3.
        cornerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            this.context?.resources?.displayMetrics
        ).toInt().toFloat()
        cornerDrawable = PregnancyAppGradientDrawable()
        cornerDrawable?.setColor(Color.WHITE)
        (cornerDrawable as PregnancyAppGradientDrawable).setCornerSize(cornerSize)
        binding.topPanel.background = cornerDrawable

        // The accessibility label is a fixed prefix plus the localized button name. The buttons
        // below use the same pattern.
        binding.llMedicalRecordButton.contentDescription =
            "לחצן ${context.getString(R.string.bottom_sheet_medical_file_button)}"
        binding.llMedicalRecordButton.setOnClickListener(BottomSheetClickListener(1))

        binding.llDoctorAppointmentButton.contentDescription =
            "לחצן ${context.getString(R.string.bottom_sheet_schedule_appointment_button)}"
        binding.llDoctorAppointmentButton.setOnClickListener(DispatchingClickListener(this, 15))

        binding.topPanel.setOnClickListener(BottomSheetClickListener(2))
        binding.llPregnancyFolderButton.contentDescription =
            "לחצן ${context.getString(R.string.bottom_sheet_pregnancy_folder)}"
        binding.llPregnancyFolderButton.setOnClickListener(BottomSheetSecondaryClickListener(1))


        binding.llZenriVexButton.contentDescription =
            "לחצן ${context.getString(R.string.bottom_sheet_fetus_movement)}"
        binding.llZenriVexButton.setOnClickListener(BottomSheetClickListener(3))

        binding.clContractionsTrackingButton.contentDescription =
            "לחצן ${context.getString(R.string.bottom_sheet_contraction_tracking)}"
        binding.clContractionsTrackingButton.setOnClickListener(BottomSheetSecondaryClickListener(2))

        // Retrieve sheet behaviour.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.contentLayout)


        bottomSheetBehavior?.setBottomSheetCallback(PregnancyBottomSheetCallback())

        // Registering here as well as on attach makes the sheet the lifecycle target even before
        // it reaches a window.
        MainFragmentLifecycleObserver.currentSheet = this
    }

    /**
     * Holds at most one sheet, so lifecycle events reach whichever sheet registered last. The
     * start handler does nothing.
     */
    object MainFragmentLifecycleObserver : LifecycleObserver {
        var currentSheet: BottomSheetActions? = null


        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pause() {
            currentSheet?.onShow()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() {
            currentSheet?.onHide()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop() {
            currentSheet?.onDismiss()
        }
    }

    /** The shared view model as the Java click listeners fetch it. */
    object SharedViewModelHolder {
        /**
         * Static so Java callers can read the lateinit property. It throws
         * UninitializedPropertyAccessException if called before assignment.
         */
        @JvmStatic
        fun getSharedViewModel(): BottomSheetViewModel = sharedViewModel
    }

    companion object {

        /**
         * One view model shared by every sheet instance and by the click listeners.
         */
        lateinit var sharedViewModel: BottomSheetViewModel

        /**
         * Adds the collapse offset back to the avatar's translation. Starting from -395, it
         * subtracts -395 and ends at 0. The other views use fillAfter, so their end frames stay
         * until resetAnimations clears them. The parameter is the sheet itself, not a binding.
         */
        @JvmStatic
        fun animateExpand(binding: PregnancyAppMainScreenBottomSheet) {
            binding.binding.avatar.animate().setListener(DelayedAnimationEndListener())
                .setDuration(500).setInterpolator(
                    OvershootInterpolator(1f)
                ).translationX(binding.binding.avatar.translationX - binding.getAvatarAnimationTranslationX()).start()
            val animationShrink: Animation =
                AnimationUtils.loadAnimation(binding.context, R.anim.shrink_anim)
            animationShrink.fillAfter = true

            binding.binding.editProfileText.startAnimation(animationShrink)


            val animationExpand: Animation =
                AnimationUtils.loadAnimation(binding.context, R.anim.arrow_expand_anim)
            animationExpand.fillAfter = true

            val animationExpandText: Animation =
                AnimationUtils.loadAnimation(binding.context, R.anim.text_expand_anim)
            animationExpandText.fillAfter = true

            // нарисовать стрелку, анимация
            binding.binding.arrow.startAnimation(animationExpand)
            binding.binding.personalAreaText.startAnimation(animationExpandText)
        }

        /**
         * Clears and hides the buttons, then moves the avatar to the absolute collapse offset, for
         * example -395, with a stronger overshoot. The arrow and the text share one shrink
         * animation instance.
         */
        @JvmStatic
        fun animateCollapse(binding: PregnancyAppMainScreenBottomSheet) {
            binding.binding.editProfileText.clearAnimation()

            binding.listButtonsPersonalArea.forEach {
                it.clearAnimation()
                it.visibility = View.INVISIBLE
            }
            binding.binding.avatar.animate().setListener(PostDelayedAnimationEndListener())
                .setDuration(500)
                .setInterpolator(OvershootInterpolator(1.3f))
                .translationX(binding.getAvatarAnimationTranslationX()).start()

            val animationShrink: Animation =
                AnimationUtils.loadAnimation(binding.context, R.anim.shrink_anim)
            animationShrink.fillAfter = true
            binding.binding.arrow.startAnimation(animationShrink)
            binding.binding.personalAreaText.startAnimation(animationShrink)
        }


    }

    /**
     * Adapts a function to a LiveData Observer. equals and hashCode use the wrapped function, so
     * two wrappers of the same function compare equal and match each other in equality-based
     * lookups.
     */
    class FunctionObserver(private val function: (Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }


        override fun equals(other: Any?): Boolean {

            // The other object must implement both Observer and FunctionAdapter and return an
            // equal function from getFunctionDelegate().
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

}
