/*
 * An app bar that inflates a collapsing toolbar layout into itself at construction and wraps it in
 * a ToolbarBinding. It forwards scroll offset changes to a new AppBarOffsetListener only while
 * headerFragment is non-null.
 */
package com.renletix.maccabipregnancy.ui.main.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.main.header.view.PregnancyAppHeaderFragment
import app.databinding.ToolbarBinding
import ui.appbar.AppBarOffsetListener

class PregnancyAppAppBarLayout(context: Context, attrs: AttributeSet) : AppBarLayout(context, attrs, 0) {

    private var _binding: ToolbarBinding? = null
    /**
     * Declared nullable, but the getter uses `!!`, so reading it after assigning null throws.
     */
    var binding: ToolbarBinding?
        get() = _binding!!
        set(value) {
            _binding = value
        }
    var headerFragment: PregnancyAppHeaderFragment? = null

    init {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.pregnancy_app_custom_app_bar_layout, this, false)
        addView(view)
        // Throws ClassCastException if the layout's root is not a CollapsingToolbarLayout.
        view as CollapsingToolbarLayout

        _binding = ToolbarBinding(view)

        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (headerFragment != null) {
                // A fresh listener object is created for every offset change.
                AppBarOffsetListener(this, 0).onOffsetChanged(appBarLayout, verticalOffset)
            }
        })
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
