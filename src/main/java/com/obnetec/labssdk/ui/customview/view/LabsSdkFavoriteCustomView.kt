/*
 * A star-icon favorite toggle that shows one of three state codes: 1 is favorite, 2 is not
 * favorite and 3 is disabled. setup records the tint color, sets whether root is enabled and
 * updates isFavorite, then calls setIconState to swap the drawable and tint, and finally attaches
 * the click handler. Because setIconState reads selectedColor, setup assigns the color first.
 */
package com.obnetec.labssdk.ui.customview.view

import ai.FavoriteClickCallback
import oh.FavoriteClickListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import app.observers.MultiActionClickListener
import com.renletix.maccabipregnancy.R

class LabsSdkFavoriteCustomView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    val root: FrameLayout
    val imageView: ImageView
    /**
     * Only setup changes this, for codes 1 and 2; code 3 leaves the previous value unchanged.
     */
    var isFavorite = false
    /** Whether the item is a favorite, as the favorites panel reads it. */
    var selected: Boolean
        @JvmName("isFavoriteSelected")
        get() = isFavorite
        @JvmName("setFavoriteSelected")
        set(value) { isFavorite = value }
    /**
     * A color string passed to Color.parseColor, and only when state 1 is drawn.
     */
    var selectedColor = ""

    init {
        inflate(context, R.layout.labs_sdk_custom_view_favorite, this)

        root = findViewById(R.id.flFavoriteRoot)
        imageView = findViewById(R.id.ivFav)

        // Let the icon draw outside its parents' bounds
        var temp: ViewGroup = root
        // Walks up from root through each ViewGroup ancestor and stops at the first parent that is
        // missing or is not a ViewGroup, so it reaches only the ancestors present when init runs.
        while (temp.parent != null && temp.parent is ViewGroup) {
            temp = temp.parent as ViewGroup
            temp.clipChildren = false
            temp.clipToPadding = false
        }
    }

    private fun setClickListener(clickListener: FavoriteClickListener) {
        // This replaces any listener that root already had, so calling setup again does not stack
        // handlers.
        root.setOnClickListener(MultiActionClickListener(this, 3, clickListener))
    }

    fun setIconState(constState: Int) {
        // Clearing the tint first means states 2 and 3 show their drawables untinted, and only
        // state 1 applies a tint again. An unknown code clears the tint but keeps the old image.
        imageView.imageTintList = null
        when (constState) {
            // not favorite
            2 -> {
                imageView.setImageResource(R.drawable.labs_sdk_star_icon)
            }
            // favorite
            1 -> {
                imageView.setImageResource(R.drawable.labs_sdk_checked_star_icon)
                ImageViewCompat.setImageTintList(
                    imageView,
                    ColorStateList.valueOf(Color.parseColor(selectedColor))
                )
            }
            // favorite disabled
            3 -> {
                imageView.setImageResource(R.drawable.labs_sdk_disabled_star_icon)
            }
        }
    }

    fun setup(
        constState: Int,
        listener: FavoriteClickCallback,
        selectedStateColor: String,
    ) {
        selectedColor = selectedStateColor
        // Code 3 disables root and leaves isFavorite as it was. Any code other than 1 to 3 changes
        // neither of them.
        when (constState) {
            // not favorite
            2 -> {
                root.isEnabled = true
                isFavorite = false
            }
            // favorite
            1 -> {
                root.isEnabled = true
                isFavorite = true
            }
            // favorite disabled
            3 -> {
                root.isEnabled = false
            }
        }
        setIconState(constState)
        setClickListener(listener)
    }
}
