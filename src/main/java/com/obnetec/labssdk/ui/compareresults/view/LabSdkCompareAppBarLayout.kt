/*
 * Provides an app bar that inflates a header with a test name, an info link and a toolbar, and
 * animates that header as the bar collapses. After the first layout pass, it records where the
 * info container starts vertically. syncLinkWithScroll takes an AppBarLayout's vertical offset and
 * turns it into the fraction of the scroll range that is still expanded. While that fraction lies
 * between 0 and 1, it shifts the container by the offset. It always passes the fraction to
 * setAlphaOnLink, which fades the link.
 */
package com.obnetec.labssdk.ui.compareresults.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.renletix.maccabipregnancy.R

class LabSdkCompareAppBarLayout(context: Context, attrs: AttributeSet) :
    AppBarLayout(context, attrs, 0) {
    /************************************************************************************************/
    /** Private Fields **/
    /************************************************************************************************/
    val testInfoContainer: ConstraintLayout
    val testNameView: TextView
    val testInfoLinkView: TextView
    val compareToolbar: Toolbar
    var linkStartY = 0f
    /************************************************************************************************/
    /** [Lifecycle] **/
    /************************************************************************************************/
    init {
        val view: View = LayoutInflater
            .from(context)
            .inflate(R.layout.labs_sdk_compare_collapsing_toolbar, this, true)
        testInfoContainer = view.findViewById(R.id.vTestInfo)
        testNameView = view.findViewById(R.id.tvTestName)
        compareToolbar = view.findViewById(R.id.tbCompare)
        testInfoLinkView = view.findViewById(R.id.tvTestInfoLink)
        // y is read only after the container has been laid out, so it holds the real start
        // position; until the posted task runs, linkStartY stays 0.
        testInfoContainer.post { linkStartY = testInfoContainer.y }
    }
    /**************************************************************************************************/
    /** Private Methods **/
    /************************************************************************************************/
    private fun setAlphaOnLink(scrollPercentage: Float) {
        // A fraction of 1 or more gives full opacity and one below 0.1 gives none. Between them,
        // alpha rises linearly from 0 at 0.1 to 1 at 1.0; for example, 0.55 gives 1 - 0.45/0.9 =
        // 0.5.
        val alpha = if (scrollPercentage >= 1f) {
            1f
        } else if (scrollPercentage in 0.1f..1f) {
            1 - (1f - scrollPercentage) / 0.9f
        } else {
            0f
        }
        testInfoLinkView.alpha = alpha
    }

    companion object {
        private const val DEFAULT_SCROLL_FLAGS = 0

        /**
         * Moves the test info container and fades the link on scroll
         *
         * @param appBarLayout Holds the toolbar's scroll event emitter.
         * @param verticalOffset The toolbar's offset (in pixels).
         */
        fun syncLinkWithScroll(
            collapsingToolbarLayout: LabSdkCompareAppBarLayout,
            appBarLayout: AppBarLayout,
            verticalOffset: Int
        ) {
            val totalScrollRange = appBarLayout.totalScrollRange
            // A bar that cannot scroll has a range of 0; skipping that case avoids dividing by
            // zero and leaves the container and link untouched.
            if (totalScrollRange != 0) {
                // This is the fraction of the bar still expanded: an offset of 0 gives 1, and an
                // offset of minus the range gives 0. For example, range 200 and offset -50 give
                // 150/200 = 0.75.
                val scrollPercentage =
                    (totalScrollRange + verticalOffset) / totalScrollRange.toFloat()
                val linkStartY = collapsingToolbarLayout.linkStartY
                val testInfoContainer = collapsingToolbarLayout.testInfoContainer
                val inViewRange = scrollPercentage in 0f..1f
                if (inViewRange) {
                    // Offsets are zero or negative, so the container moves down from its recorded
                    // start by as many pixels as the bar has scrolled up; for example, start 40
                    // and offset -50 give 90.
                    testInfoContainer.y = linkStartY - verticalOffset
                }
                collapsingToolbarLayout.setAlphaOnLink(scrollPercentage)
            }
        }
    }

}
