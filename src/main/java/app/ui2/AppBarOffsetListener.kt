/*
 * Reacts to app bar scrolling by fading, moving and scaling header views. It handles an
 * eligibility app bar layout when id is 0 and a lists lobby fragment for any other id. Both paths
 * turn the offset into percent, which is 1 when fully expanded and 0 when fully collapsed.
 */
package app.ui2

import com.google.android.material.appbar.AppBarLayout
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityAppBarLayout
import com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment

class AppBarOffsetListener(target: Any, val id: Int) : AppBarLayout.OnOffsetChangedListener {

    val target: Any = target


    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

        var restpercent = 0.92f
        val maincolor = 1f
        if (id == 0) {
            val self: EligibilityAppBarLayout = this.target as EligibilityAppBarLayout
            // Example: a totalScrollRange of 200 and a verticalOffset of -60 give 140 / 200 = 0.7.
            val percent =
                (appBarLayout!!.totalScrollRange + verticalOffset).toFloat() / appBarLayout.totalScrollRange
            if (percent <= 0.7f) {
                // Below 0.7 the header slides down; at percent 0.4 the shift is 0.3 * height /
                // 0.15 / 2, about one header height. entranceDone then lets a later expand snap
                // the header back to savedY.
                self.binding.headerContent.y = self.savedY + (0.7f - percent) * self.binding.headerContent.height / 0.14999998f / 2
                self.entranceDone = true
            } else if (self.entranceDone) {
                self.binding.headerContent.y = self.savedY
            }
            self.binding.ivHeaderImage.alpha = when {
                percent >= 0.7f -> 1f
                // The image fades linearly from 1 at 0.7 to about 0 at 0.3; at 0.5 its alpha is 1
                // - 0.2 / 0.4 = 0.5.
                percent in 0.3f..0.7f -> 1 - (0.7f - percent) / 0.39999998f
                else -> 0f
            }
            if (0.5f <= percent && percent <= 1f) {
                self.binding.ivHeaderImage.y = self.initialOffset - verticalOffset
            }
            return
        }
        val self2: MyListsLobbyFragment = this.target as MyListsLobbyFragment
        val percent =
            (appBarLayout!!.totalScrollRange + verticalOffset).toFloat() / appBarLayout.totalScrollRange
        val binding = self2.binding!!
        binding.logoImage.alpha = when {
            percent >= 1f -> 1f
            percent in 0f..1f -> 1 - (1f - percent) / 1f
            else -> 0f
        }
        val binding2 = self2.binding!!
        val view = binding2.logoImage
        if (percent >= 1f) {
            restpercent = maincolor
        } else if (0.4f <= percent && percent <= 1f) {
            // The scale runs from 0.92 at 0.4 up to 1 at full expansion, and it stays at 0.92
            // below 0.4. At 0.7 it is 0.92 + 0.5 * 0.08 = 0.96.
            restpercent = 0.92f + (1 - (1f - percent) / 0.6f) * 0.07999998f
        }
        view.scaleX = restpercent
        view.scaleY = view.scaleX
    }
}
