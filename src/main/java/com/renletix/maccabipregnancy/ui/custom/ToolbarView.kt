/*
 * A FrameLayout header that inflates its own layout and then controls the title, colors, corner
 * button image and accessibility labels through the view binding it keeps. setHeader is the main
 * entry point. It queues accessibility focus on the header, may hide the divider and set the close
 * icon, sets the title and its spoken description, and labels the button as close or back. Every
 * member goes through the nullable binding, so calls do nothing while it is null.
 */
package com.renletix.maccabipregnancy.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import app.databinding.PregnancyAppGenericHeaderBinding
import app.ui.AccessibilityTextHelper.setBackAccessibility
import app.ui.AccessibilityTextHelper.setCloseAccessibility

import com.renletix.maccabipregnancy.R

class ToolbarView(
    context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Assigned in init and replaceable through setBinding; getBinding throws instead of returning
     * null.
     */
    private var binding: PregnancyAppGenericHeaderBinding? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.pregnancy_app_generic_header, this, false)
        // The layout is inflated without attaching and then added by hand, so view is the inflated
        // root that the binding needs.
        addView(view)

        binding = PregnancyAppGenericHeaderBinding.bind(view)
    }


    /**
     * If the binding or the title view is null, this returns the text "null" rather than an empty
     * string.
     */
    fun getToolbarTitle(): String = binding?.tvHeader?.text.toString()

    fun setToolbarTitle(title: String) {
        binding?.tvHeader?.text = title
    }

    /**
     * Only an explicit true for closeVersion sets the close icon and close labels; null and false
     * both get back labels. Only an explicit false hides the divider, and nothing here shows it
     * again.
     */
    fun setHeader(
        header: String,
        closeVersion: Boolean? = true,
        visibleBottomLine:Boolean? = false
    ) {

        // Move accessibility focus to the header on the next animation frame
        binding?.toolBarHeader?.let { toolBarHeader ->
            ViewCompat.postOnAnimation(toolBarHeader.rootView) {
                // Runs on the next animation frame of the root view instead of at once, so focus
                // is requested after this call returns.
                toolBarHeader.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        }

        if (visibleBottomLine == false)
            binding?.vDivider?.visibility= GONE

        if (closeVersion == true) {
            setHeaderBtnImage(R.drawable.cancel_small_2)
        }

        setToolbarTitle(header)

        //update a11y for the title
        binding?.tvHeader?.apply {
            // Runs after setToolbarTitle, so text is already the new header when it is put into
            // the description string.
            contentDescription = resources.getString(R.string.a11y_general_pre_title_screen,text)
        }

        setToolbarAccessibilityButton(closeVersion)

    }

    fun getFocusToToolBar(){
        binding?.tvHeader?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding?.tvHeader?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }

    fun setToolbarTitleColor(@ColorInt color: Int) {
        binding?.tvHeader?.setTextColor(color)
    }

    fun setToolbarBackgroundColor(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    fun setToolbarBackButtonClickListener(listener: View.OnClickListener) {
        binding?.flBtnHeader?.setOnClickListener(listener)
    }

    fun setHeaderBtnImage(buttonResId: Int) {
        binding?.btnHeader?.let {
            it.setImageDrawable(
                context?.let { context ->
                    ContextCompat.getDrawable(context, buttonResId)
                }
            )
        }
    }

    /**
     * true picks the close labels; false and null both pick the back labels.
     */
    private fun setToolbarAccessibilityButton(buttonCloseOrBack: Boolean?) {
        if (buttonCloseOrBack == true) {
            binding?.flBtnHeader?.let { setCloseAccessibility(it) }
        } else {
            binding?.flBtnHeader?.let { setBackAccessibility(it) }
        }
    }

    fun getBinding(): PregnancyAppGenericHeaderBinding {
        // Turns a null binding into an exception, so callers get a non-null binding.
        return binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    fun setBinding(binding: PregnancyAppGenericHeaderBinding) {
        this.binding = binding
    }

    private companion object {
        const val NONE = 0
    }

}
