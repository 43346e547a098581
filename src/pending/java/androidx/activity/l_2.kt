package androidx.activity

import androidx.core.content.ContextCompat
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityAppBarLayout
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment
import com.renletix.maccabipregnancy.ui.pelriria.fab.PAPelriRiaFAB
import app.databinding.ItemMyListsBinding
import ui.jallalin.observers.JallaLinDialogFragment

/**
 * Runs one of several posted actions on [I], selected by [H].
 *
 * Kinds 0-3, 6-11, 13, 15 and 16 were the libraries' own posted actions (activity back press,
 * toolbar, fragment state, AppsFlyer, side sheet, text field, time picker, WorkManager, Failable,
 * Firebase installations); the libraries run them themselves, so only the app's kinds stay here.
 * Kind 12 scrolled the my-lists dialog (MyListsDialogFragment), which is not in the build.
 */
class l_2(@JvmField val I: Any, @JvmField val H: Int) : Runnable {
    override fun run() {
        when (H) {
            4 -> with(EligibilityAppBarLayout) { (I as EligibilityAppBarLayout).playAudienceEntrance() }
            5 -> {
                val fragment = I as EligibilityInnerScreenFragment
                // Focus moves to the toolbar only while the fragment is added;
                // binding!! throws if the binding is null.
                if (fragment.isAdded) {
                    val binding = fragment.binding!!
                    binding.toolbar.getFocusToToolBar()
                }
            }
            14 ->{
                val fab = I as PAPelriRiaFAB
                // The animator is cancelled and its update listeners removed before the list
                // background is replaced; both calls do nothing when animator is null.
                fab.animator?.cancel()
                fab.animator?.removeAllUpdateListeners()

                val binding = fab.binding
                val drawable = ContextCompat.getDrawable(fab.context, R.drawable.fetus_movemnts_fab_circle_bg)
                binding.list.background = drawable
            }
            17 -> {
                val fragment = I as JallaLinDialogFragment
                val binding = fragment.binding!!
                // Events 8 and 128 are AccessibilityEvent.TYPE_VIEW_FOCUSED and
                // TYPE_VIEW_HOVER_ENTER, both sent from the title view.
                binding.titleView.sendAccessibilityEvent(8)
                val binding1 = fragment.binding!!
                binding1.titleView.sendAccessibilityEvent(128)
            }
            else -> (I as ItemMyListsBinding).checkBox.animate().alpha(1f).setDuration(150L)

        }

    }
}
