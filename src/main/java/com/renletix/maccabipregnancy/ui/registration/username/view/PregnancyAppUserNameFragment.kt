/*
 * Runs a user-name input screen. onViewCreated looks up the error text, the name field and the
 * delete button, creates the view model, then sets up input filters and listeners and subscribes
 * to the view model's LiveData events. Each event is wrapped in a ValueChangedObserver around a
 * callback object that is built from this fragment and an index. Errors appear in the error text
 * view, optionally with a shake and a 500 ms vibration. Subclasses change behaviour through the
 * open create, setup and observe hooks, which onViewCreated calls in a fixed order.
 */
package com.renletix.maccabipregnancy.ui.registration.username.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.FunctionAdapter
import app.ui.clicks.ClickDispatcher
import com.google.android.material.textfield.TextInputEditText
import com.renletix.maccabipregnancy.R
import app.databinding.UserNameInputBinding
import app.di5.ProductSource
import javax.inject.Inject
import app.mylists3.SearchTextWatcher
import app.selectable.BaseFragment
import app.storage.KeyboardUtils
import tasks.VibrationEffectFactory
import app.userdata.PaFragmentViewModel
import app.ui.username.UserNameFragmentAction
import app.ui.username.UserNameFragmentCallback
import app.ui.username.UserNameInputFilter
import app.ui.username.UserNameKeyListener
import viewmodels.ErrorHandlingViewModel

/**
 * Represents a User name input screen
 */
open class PregnancyAppUserNameFragment : BaseFragment(), ProductSource {

    /**
     * Assigned in onViewCreated from createViewModel. Reading it earlier through
     * getPaFragmentViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var paFragmentViewModel: PaFragmentViewModel

    /**
     * Scoped to the activity, so other fragments in the same activity get the same instance. It
     * stays null until initSharedViewModel runs.
     */
    var sharedViewModel: ErrorHandlingViewModel? = null

    private var errorTextView: TextView? = null
    var nameEditText: TextInputEditText? = null
    private var deleteButton: ImageView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Hides the keyboard for whichever view holds focus in the activity, which may not be the name
     * field, and then drops focus from the field.
     */
    open fun hideKeyboard() {
        val activity = requireActivity()
        val currentFocus = activity.currentFocus
        KeyboardUtils.hideKeyboard(activity, currentFocus)
        nameEditText?.clearFocus()
    }

    fun getPaFragmentViewModel() = paFragmentViewModel

    protected open fun createViewModel() =
            ViewModelProvider(this, viewModelFactory).get(PaFragmentViewModel::class.java)

    open fun updateDeleteButtonVisibility(isModelValid: Boolean) {
        // The button shows only when the caller passes true and the field has text. For example,
        // focus gained on an empty field keeps it GONE. isNullOrEmpty also covers a missing field,
        // because the text is then null.
        deleteButton?.visibility = if (isModelValid && !nameEditText?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        deleteButton?.requestLayout()
    }

    protected open fun setupListeners() {
        // Because focus drives visibility, the delete button is hidden whenever the field loses
        // focus.
        nameEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> updateDeleteButtonVisibility(hasFocus) }
        nameEditText?.setOnKeyListener(UserNameKeyListener(this))

        nameEditText?.addTextChangedListener(SearchTextWatcher(1, this))

        deleteButton?.setOnClickListener(ClickDispatcher(this, 14))

        // Turns off long press on the field, so its long-press text actions are not offered.
        nameEditText?.isLongClickable = false
    }

    protected open fun initSharedViewModel() {
        sharedViewModel = ViewModelProvider(requireActivity()).get(ErrorHandlingViewModel::class.java)
    }

    /**
     * The view model and the shared view model must already exist. Observers are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed. The shared view model's events
     * are skipped if it is null.
     */
    protected open fun observeViewModel() {
        val localPaFragmentViewModel: PaFragmentViewModel = getPaFragmentViewModel()
        localPaFragmentViewModel.nameChangedEvent.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentCallback(this, 0)))
        localPaFragmentViewModel.errorEvent.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentAction(this, 1)))
        localPaFragmentViewModel.deleteVisibilityEvent.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentCallback(this, 1)))
        localPaFragmentViewModel.tooShortEvent.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentAction(this, 2)))
        localPaFragmentViewModel.clearErrorEvent.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentCallback(this, 2)))
        localPaFragmentViewModel.hideKeyboardEvent.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentAction(this, 3)))
        localPaFragmentViewModel.setupFiltersEvent.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentCallback(this, 3)))

        sharedViewModel?.closeEvent?.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentAction(this, 4)))
        sharedViewModel?.reloadEvent?.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentCallback(this, 4)))

        localPaFragmentViewModel.submitEvent.observe(viewLifecycleOwner, ValueChangedObserver(UserNameFragmentAction(this, 0)))
    }

    open fun clearError() {
        errorTextView?.run {
            visibility = View.GONE
            text = ""
            invalidate()
        }
    }

    /**
     * Filters run in array order: the symbol filter first, then the length cap. For example, a
     * 20-character paste keeps at most 15 of the characters the symbol filter lets through.
     */
    protected open fun setupInputFilters() {

        val onlySymbolsFilter = UserNameInputFilter(this)
        // fails fast if the view model has not been created yet
        getPaFragmentViewModel()
        val lengthFilter = InputFilter.LengthFilter(15)

        // The no-suggestions flag asks the keyboard not to offer completions.
        nameEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        nameEditText?.filters = arrayOf<InputFilter>(onlySymbolsFilter, lengthFilter)
    }

    open fun showError(errorString: String, shouldVibrate: Boolean) {
        errorTextView?.visibility = View.VISIBLE
        errorTextView?.text = errorString

        if (shouldVibrate) {
            errorTextView?.let {
                // A 5-pixel horizontal offset driven by CycleInterpolator(4) over 500 ms makes the
                // text shake back and forth four times.
                val animation: Animation = TranslateAnimation(0f, 5f, 0f, 0f).apply {
                    duration = 500
                    interpolator = CycleInterpolator(4F)
                }
                it.startAnimation(animation)
            }

            // Vibration is skipped when the fragment has no context, that is, when it is detached.
            context?.let {
                val vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                // VibrationEffect needs API 26 or later. Older devices use the plain millisecond
                // overload for the same 500 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val vibrationEffect: VibrationEffect = VibrationEffectFactory.createOneShot(500L)
                    vibrator.vibrate(vibrationEffect)
                } else {
                    vibrator.vibrate(500L)
                }
            }
        }
    }

    open fun showTooShortError() {
        showError(getString(R.string.pregnancy_app_name_text_too_short_error), true)
    }

    /**
     * The binding is not kept here, so views are found by ID in onViewCreated, and subclasses can
     * supply their own inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            UserNameInputBinding.inflate(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException right away if the fragment is not attached to an activity.
        requireActivity()

        initSharedViewModel()

        errorTextView = view.findViewById<TextView>(R.id.errorTextView)
        nameEditText = view.findViewById<TextInputEditText>(R.id.nameTextInputEditText)
        deleteButton = view.findViewById<ImageView>(R.id.deleteButton)

        // This must come before setupInputFilters and observeViewModel, which both read the view
        // model.
        paFragmentViewModel = createViewModel()

        clearError()
        setupInputFilters()
        setupListeners()
        // The delete button starts hidden regardless of any restored text.
        updateDeleteButtonVisibility(false)
        observeViewModel()
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer. equals and hashCode delegate to the wrapped
     * function, so two wrappers around equal functions compare equal.
     */
    private class ValueChangedObserver<T>(private val function: (T?) -> Any?) : Observer<T?>, FunctionAdapter {

        override fun onChanged(value: T?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            // Matches any Observer that also implements FunctionAdapter, not only this class, by comparing
            // their functions.
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
