/*
 * Shows a dialog with two pages of BMI tables, one for a single fetus and one for twins, in a
 * ViewPager2 with a tab row. onCreateView inflates and binds the view. onActivityCreated then gets
 * the view models, sets up the header, logs an AppsFlyer event, fills the pager and collects the
 * two tab title views. Last, it wires the listeners, and the page callback recolors those title
 * views by index. The fragment-scoped model can close the dialog and picks the first page from the
 * fetus count. The activity-scoped model has its clear event set on dismiss.
 */
package app.bmi2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabPagerBinding
import app.di.Injectable
import app.dialog.BaseFabDialogFragment
import app.home.FetusCountViewModel
import app.pager.PageChangeCallbackWrapper
import app.pregnancy.state.MedicalRecordViewModel
import app.ui.ActionLabelDelegate
import app.ui.UiHelpers.ActivityHelper
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import javax.inject.Inject

internal class BmiDialogFragment : BaseFabDialogFragment(), Injectable {

    // Injected
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped; only its closeEvent and fetusCount are used, both observed in
     * onActivityCreated.
     */
    var bmiViewModel: FetusCountViewModel? = null
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with the host activity and
     * outlives this dialog; only its clearEvent is touched, in onDismiss.
     */
    private var sharedViewModel: MedicalRecordViewModel? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! here assumes the view
     * currently exists.
     */
    var binding: TabPagerBinding? = null

    // Data
    private val tabTextViews = ArrayList<TextView>()

    /** The tabs' title views (the selected one is shown bold). */
    val tabTitles: List<TextView> get() = tabTextViews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DialogFragment reads the style when it builds its dialog, so it is set here in onCreate,
        // before that happens.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentEntranceAnimationTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pregnancy_app_dialog_fragment_bmi, container, false)
        binding = TabPagerBinding.bind(view)

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The same factory serves both models; only the owner passed in (this fragment or its
        // activity) decides how long each instance lives.
        bmiViewModel = ViewModelProvider(this, viewModelFactory).get(FetusCountViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)

        // Configuration
        val header = getString(R.string.pregnancy_app_bmi_title)
        binding!!.headerView.headerToolbar.setHeader(header, true, false)
        binding!!.headerView.headerToolbar.setToolbarTitleColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding!!.headerView.headerToolbar.setHeaderBtnImage(R.drawable.pregnancy_app_x_white)
        // Appsflyer
        val context = requireContext()
        val eventName = context.getString(R.string.appsflyer_log_single_article)
        val eventValue = HashMap<String, Any>()
        eventValue.put("TITLE", header)
        // Logged each time onActivityCreated runs, with the header text under the "TITLE" key.
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue)

        with(binding!!) {
            // Page 0 is single mode (true) and page 1 twins (false); the tab titles below and the
            // fetusCount observer both rely on this order.
            pager.setAdapter(FragmentListAdapter(this@BmiDialogFragment).also {
                it.addFragment(BmiTabContentFragment(true))
                it.addFragment(BmiTabContentFragment(false))
            })
            (pager.getPager() as ViewPager2).registerOnPageChangeCallback(PageChangeCallbackWrapper(PageChangeCallback()))

            val tabTitle = ArrayList<String>().also {
                it.add(getString(R.string.pregnancy_app_bmi_single))
                it.add(getString(R.string.pregnancy_app_bmi_twins))
            }
            pager.attachTabLayout(tabLayout, tabTitle)
        }

        // The title text view of each of the two tab views
        with(binding!!.tabLayout) {
            // Relies on the TabLayout's first child being its tab strip and on each tab's second
            // child being its title; any other view structure makes these casts throw.
            val tabStrip = getChildAt(0) as ViewGroup
            tabTextViews.apply {
                add(0, (tabStrip.getChildAt(0) as LinearLayout).getChildAt(1) as TextView)
                add(1, (tabStrip.getChildAt(1) as LinearLayout).getChildAt(1) as TextView)
            }
        }

        // Listeners
        binding!!.headerView.headerToolbar.setToolbarBackButtonClickListener {
            dismiss()
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding!! in the fetusCount observer only runs while binding is set.
        bmiViewModel?.closeEvent?.observe(viewLifecycleOwner, Observer {
            dismiss()
        })
        // For example, a count of 1 selects page 0 and a count of 3 selects page 1; passing false
        // jumps there without a scroll animation.
        bmiViewModel?.fetusCount?.observe(viewLifecycleOwner, Observer {
            // The tab of the user's fetus count opens first: twins for two or more.
            (binding!!.pager.getPager() as ViewPager2).setCurrentItem(if (it >= 2) 1 else 0, false)
        })

        // Adds an action label to every tab
        for (i in 0 until binding!!.tabLayout.tabCount) {
            val tab = binding!!.tabLayout.getTabAt(i)
            if (tab != null) {
                // The label is the string resource formatted with the tab's own text; a missing
                // tab or a tab without a view gets no delegate.
                val label = resources.getString(R.string.a11y_general_to_switch_to, tab.text)
                val tabView = tab.view
                if (tabView != null) {
                    ViewCompat.setAccessibilityDelegate(tabView, ActionLabelDelegate(label))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Paired with onPause, which passes true again, so this setting applies only while the
        // dialog is resumed.
        ActivityHelper.setLightStatusBars(activity, false)
    }

    override fun onPause() {
        super.onPause()

        ActivityHelper.setLightStatusBars(activity, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Sets the clear event of the shared view model on dismiss
        sharedViewModel?.clearEvent?.value = null
    }

    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {

        /**
         * Assumes tabTextViews already holds both titles; any position other than 0 or 1 falls
         * through the when and leaves both titles unchanged.
         */
        override fun onPageSelected(position: Int) {
            // Changes the title colors:
            // - the selected tab title color - black color
            // - the unselected tabs title color(s) - disabled color
            // Updates content description
            when (position) {
                0 -> {
                    tabTextViews[0].run {
                        setTextColor(resources.getColor(R.color.black))
                        val tabText = text
                        this.contentDescription = tabText
                    }
                    tabTextViews[1].run {
                        setTextColor(resources.getColor(R.color.disabled))
                        val tabText = text
                        this.contentDescription = tabText
                    }
                }
                1 -> {
                    tabTextViews[0].run {
                        setTextColor(resources.getColor(R.color.disabled))
                        val tabText = text
                        this.contentDescription = tabText
                    }
                    tabTextViews[1].run {
                        setTextColor(resources.getColor(R.color.black))
                        val tabText = text
                        this.contentDescription = tabText
                    }
                }
            }
        }
    }
}
