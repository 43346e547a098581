/*
 * Reacts to an AppBarLayout's scroll offset and, by mode, animates one of three targets. Mode 0
 * fades and scales parts of a PregnancyAppAppBarLayout header; mode 1 hands the offset to
 * LabSdkCompareAppBarLayout.syncLinkWithScroll; any other mode resizes a
 * PregnancyAppMainFragment's image and fades its title in. target must be the type its mode casts
 * to, or the cast throws ClassCastException.
 */
package ui.appbar

import com.google.android.material.appbar.AppBarLayout
import com.renletix.maccabipregnancy.ui.main.custom.PregnancyAppAppBarLayout
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment
import com.obnetec.labssdk.ui.compareresults.view.LabSdkCompareAppBarLayout

class AppBarOffsetListener(
    val target: Any,
    val mode: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (mode) {
            0 -> {
                val flags = PregnancyAppAppBarLayout.DEFAULT_FLAGS
                // The offset runs from 0 when expanded to -totalScrollRange when collapsed, e.g.
                // range 200 and offset -50 give 150 / 200 = 0.75.
                val collapsedRatio =
                    (appBarLayout.totalScrollRange + verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
                // Smart-casts target for the lines below; the !! calls throw if the header
                // fragment or its binding is null.
                target as PregnancyAppAppBarLayout
                target.headerFragment!!.binding!!.actionButton.setAlpha(collapsedRatio)
                target.headerFragment!!.binding!!.bottomLine.setAlpha(collapsedRatio)
                target.headerFragment!!.binding!!.statusText.setAlpha(collapsedRatio)
                target.headerFragment!!.binding!!.actionLayout.setAlpha(collapsedRatio)
                target.headerFragment!!.binding!!.avatarImage.setAlpha(collapsedRatio)
                // Scale only follows the ratio above 0.80; below that the avatar keeps the last
                // scale applied, with its pivot at (0, 0.75) pixels.
                if (collapsedRatio > 0.80) {
                    target.headerFragment!!.binding!!.avatarImage.setPivotX(0.0F)
                    target.headerFragment!!.binding!!.avatarImage.setPivotY(0.75F)
                    target.headerFragment!!.binding!!.avatarImage.setScaleX(collapsedRatio)
                    target.headerFragment!!.binding!!.avatarImage.setScaleY(collapsedRatio)
                }

                // The action button accepts clicks only when fully expanded, where its alpha is 1.
                val isVisible = (verticalOffset == 0)
                target.headerFragment!!.binding!!.actionButton.setClickable(isVisible)
            }
            1 -> {
                LabSdkCompareAppBarLayout.syncLinkWithScroll(
                    target as LabSdkCompareAppBarLayout,
                    appBarLayout,
                    verticalOffset
                )
            }
            else -> {
                // Total scroll range of the AppBar
                val range: Int = appBarLayout.totalScrollRange

                // Fraction: 1.0 when fully expanded (verticalOffset == 0), 0.0 when fully collapsed (verticalOffset == -range)
                val expandedFraction: Float = (range + verticalOffset).toFloat() / range.toFloat()

                target as PregnancyAppMainFragment

                // Scale the header image height with the expanded fraction
                val newHeight = (target.peekHeightPx * expandedFraction).toInt()
                // Safe calls skip the resize when the binding or image is missing; requestLayout
                // makes the new height take effect.
                val imageParams = target.binding?.image?.layoutParams
                imageParams?.height = newHeight
                target.binding?.image?.requestLayout()

                target.binding?.let {
                    it.titleView?.let { titleView ->
                        // Hidden while the expanded fraction is within [0, 0.55]; above that the
                        // alpha starts at 0.05 and grows by 0.05 for every further 0.02.
                        val fadeStart = 0.55f
                        val fadeDurationFraction = 0.02f
                        val titleAlpha = if (expandedFraction.toDouble() in 0.0..0.55) {
                            0f
                        } else {
                            // E.g. fraction 0.59 gives 0.05 + 0.04 / 0.02 * 0.05 = 0.15, and 0.93
                            // gives 1.0.
                            0.05f + (expandedFraction - fadeStart) / fadeDurationFraction * 0.05f
                        }
                        titleView.alpha = titleAlpha
                    }
                }
            }
        }
    }
}
