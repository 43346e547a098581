/*
 * A vertical layout that places a header view on top and shows or hides a RecyclerView of content
 * when the header is clicked. A click calls the companion toggle, which flips expanded, animates
 * expandContent open or closed and rotates arrowView to 180 or 0 degrees. It then refreshes the
 * accessibility delegates and announces the new state. expandContent, arrowView and
 * bottomViewBinding are not assigned here. Callers must set bottomViewBinding before any toggle,
 * because refreshExpandState reads it and a lateinit property throws when unset.
 */
package com.renletix.maccabipregnancy.ui.custom.expand.view

import androidx.core.view.ViewCompat
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.AccessibilityHelper
import com.renletix.maccabipregnancy.databinding.EligibilityExpandBottomBinding
import app.storage.ViewAnimations
import app.ui.ActionLabelDelegate
import app.ui.RoleDescriptionDelegate
import com.renletix.maccabipregnancy.R

class ExpandCustomView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    //region Members
    internal var expandContent: RecyclerView? = null
    lateinit var bottomViewBinding: EligibilityExpandBottomBinding
    internal var arrowView: View? = null
    var headerView: View? = null
    /**
     * Single source for the animation direction and both accessibility strings.
     */
    var expanded = false
    //endregion

    //region Accessibility stuff

    private val actionTextResId
        get() = when (expanded) {
            true -> R.string.a11y_general_to_collapse
            else -> R.string.a11y_general_to_expand
        }


    /**
     * Describes the current state, while actionTextResId describes what the next click will do.
     */
    private val stateTextResId
        get() = when (expanded) {
            true -> R.string.a11y_general_expanded
            else -> R.string.a11y_general_collapsed
        }

    //endregion

    init {
        orientation = VERTICAL
    }


    /**
     * Detaches the view from any previous parent before adding it, because addView throws
     * IllegalStateException for a view that already has a parent.
     */
    fun setHeaderView(view: ConstraintLayout) {
        headerView = view
        // The let only casts the parent. The also then removes the header from that parent, and
        // does nothing when there is no parent or the parent is not a ViewGroup.
        headerView?.parent?.let {
            (it as? ViewGroup)
        }.also {
            it?.removeView(headerView)
        }

        addView(headerView)
        headerView?.setOnClickListener {
            toggle(this)
        }
    }


    /**
     * Reads the label from the current value of expanded, so it must run after that flag changes,
     * as toggle does.
     */
    fun refreshExpandState() {
        val actionText = resources.getString(actionTextResId)
        headerView?.let {
            AccessibilityHelper.setDelegate(it, ActionLabelDelegate(actionText))
        }
        AccessibilityHelper.setDelegate(bottomViewBinding.rvExpandContent, RoleDescriptionDelegate())
    }

//region Inner classes and companion object

    companion object {

        @JvmStatic
        fun toggle(expandView: ExpandCustomView) {
            val contentView: RecyclerView? = expandView.expandContent
            // The when yields the new flag. The false branch expands and yields true, and the
            // other branch collapses and yields false. Each run chain stops at a null arrowView,
            // which skips the rotation.
            expandView.expanded = when (expandView.expanded) {
                false -> {
                    ViewAnimations.expand(contentView, null)

                    expandView.run {
                        arrowView
                    }?.run {
                        animate()
                    }?.run {
                        rotation(180f)
                    }?.run {
                        start()
                    }

                    true
                }
                else -> {
                    ViewAnimations.collapse(contentView, null)

                    expandView.run {
                        arrowView
                    }?.run {
                        animate()
                    }?.run {
                        rotation(0f)
                    }?.run {
                        start()
                    }

                    false
                }
            }

            // Runs after the flag is stored, so the action label and the announcement describe the
            // new state.
            expandView.refreshExpandState()

            // The state string is read through expandView because the companion object has no
            // instance of its own.
            with(expandView) {
                resources.getString(stateTextResId)
            }.run {
                expandView.headerView?.announceForAccessibility(this)
            }
        }
    }
    //endregion
}
