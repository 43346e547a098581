/*
 * Turns LiveData emissions into UI updates for many unrelated screens. Each instance is built with
 * a fixed integer id, and onChanged switches on that id to cast the untyped target and payload to
 * the types that branch expects. A branch either fires a one-shot action, such as closing,
 * navigating, logging, dismissing or reloading, or rebuilds a view's layout manager and adapter
 * from the emitted data. The only state kept between calls is the pair of magnifier listeners, so
 * repeated emissions for branch 23 replace those listeners instead of stacking them. An id that
 * doesn't match its target's type fails with a ClassCastException at the first cast.
 */
package app.observers

import app.ui.RoleDescriptionDelegate
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.lottie.AnimatedItem
import app.animation.AnimationSeries
import app.animation.AnimationStyle
import app.articleinfo.ArticleInfoDialogFragment
import app.articles.ArticleImageAdapter
import app.bmi2.BmiDialogFragment
import we.BottomSheetSelectionFragment
import com.appsflyer.AppsFlyerLib
import com.renletix.obnetec.ui.login.loginsuccess.LoginSuccessActivity
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.ui.domains.articles.article.view.PregnancyAppArticleFragment
import com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestFragment
import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment
import com.renletix.maccabipregnancy.ui.pelriria.custom.view.PelriRiaIndicator
import com.renletix.maccabipregnancy.ui.pelriria.fab.PAPelriRiaFAB
import com.renletix.maccabipregnancy.ui.pelriria.statesanimatorview.views.StatesAnimatorView
import com.renletix.maccabipregnancy.ui.main.mainarticles.PregnancyAppArticlesFragment
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingDialogFragment
import com.renletix.maccabipregnancy.ui.profile.crop.view.PregnancyAppCropPictureFragment
import com.renletix.maccabipregnancy.ui.registration.obvatia.custom.NumberPickerView
import com.renletix.maccabipregnancy.ui.registration.intro.view.registrationnav.view.PARegistrationNavFragment
import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppMedicalRecordFragment
import com.obnetec.labssdk.ui.compareresults.view.LabsSdkCompareFragment
import app.pregnancy.ui.ContentAdapter
import pelriria.dialog.PelriRiaBaseDialog
import pelriria.dialog.PelriRiaDialog
import filteroptions.FilterOptionsAdapter
import app.util.ImageHelper
import labs.irregularities.ui.IrregularitiesFragment
import labresults.LabResultsFragment
import labresults.ui.LabsFilterBottomSheet
import androidx.core.view.ViewCompat
import app.magnifier.GlobalLayoutListener
import app.magnifier.MagnifierAdapter
import app.magnifier.MagnifierScrollListener
import app.magnifier.MagnifierView
import app.mylists3.MyListsAdapter
import app.mylists3.MyListsTabFragment
import app.ui.testinfo.TestInfoDialogFragment
import labs.trackedtests.TrackedTestsFragment
import app.weeks2.WeeksFragment

/**
 * Observer that routes each LiveData change to one of several screens, chosen by [observerId].
 */
class DispatchingObserver(
    private val target: Any,
    private val observerId: Int
) : Observer<Any?> {

    /**
     * Scroll listener added by the last branch-23 emission, kept so the next emission can remove
     * it first. It is null until the first such emission, and it is per instance, so it only
     * tracks the RecyclerView this observer has touched.
     */
    private var magnifierScrollListener: MagnifierScrollListener? = null
    /**
     * Global-layout listener from the last branch-23 emission, kept for the same remove-then-add
     * replacement as the scroll listener.
     */
    private var magnifierLayoutListener: GlobalLayoutListener? = null

    /**
     * The payload type depends on observerId. Generic casts such as List<Any?> or Pair<...> are
     * unchecked because of erasure, so a wrong element type only fails later, where an element is
     * read.
     */
    override fun onChanged(data: Any?) {
        when (observerId) {
            0 -> {
                // selectedCount is 1-based: view index selectedCount - 1 is enlarged. Example:
                // with 5 views and selectedCount 3, view 2 gets 42sp and views 0, 1, 3 and 4 get
                // 18sp. A value of 0 or one above the view count leaves every view small.
                val selectedCount = data as Int
                val numberPickerView = target as NumberPickerView
                val lastIndex = numberPickerView.views.size - 1
                // The selected number is shown large, all others small
                for (index in 0..lastIndex) {
                    if (selectedCount - 1 == index) {
                        numberPickerView.views[index].setTextSize(TypedValue.COMPLEX_UNIT_SP, 42.0f)
                    } else {
                        numberPickerView.views[index].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                    }
                }
            }
            1 -> {
                val testsList = data as List<Any?>
                val myListsTabFragment = target as MyListsTabFragment
                // A null context means the fragment is not attached, so the adapter is not set. If
                // the fragment is attached but binding is null, binding!! still throws.
                if (myListsTabFragment.context != null) {
                    myListsTabFragment.binding!!.recyclerView.setAdapter(
                        MyListsAdapter(testsList, myListsTabFragment.selectionListener)
                    )
                }
            }
            2 -> {
                (target as TrackedTestsFragment).closeScreen()
            }
            3 -> {
                (target as PARegistrationNavFragment).getNavigationController()
                    .navigate(R.id.action_paRegistrationNavFragment_to_paIntroAdditionalPregnancyFragment, null, false)
            }
            4 -> {
                (target as EligibilityLobbyFragment).activity?.onBackPressed()
            }
            5 -> {
                (target as PAOnBoardingDialogFragment).dismiss()
            }
            6 -> {
                val indicatorsCount = data as Int
                (target as PelriRiaIndicator).apply {
                    indicatorCount = indicatorsCount
                    createIndicators()
                }
            }
            7 -> {
                val testCode = data as String
                (target as LabsSdkCompareFragment).apply {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.health-provider.example/new/umbraco/Surface/testcodeconverter/index?test_code=$testCode")
                    ).also {
                        // If activity is null nothing is started, but the link-opened event below
                        // is still called either way.
                        activity?.startActivity(it)
                    }
                    getLabsViewModel().testLinkOpenedEvent.call()
                }
            }
            8 -> {
                val tabCount = data as Int
                val bmiDialogFragment = target as BmiDialogFragment
                // Any count of 1 or less picks the first tab, and any larger count picks the
                // second. Example: tabCount 3 gives tabIndex 1. getTabAt may return null, which
                // skips select(), but tabTitles[tabIndex] is indexed without a guard.
                val tabIndex = if (tabCount <= 1) 0 else 1
                bmiDialogFragment.binding!!.tabLayout.getTabAt(tabIndex)?.select()
                (bmiDialogFragment.tabTitles[tabIndex] as TextView).setTypeface(null, Typeface.BOLD)
            }
            9 -> {
                val showFab = data as Boolean
                (target as PAPelriRiaFAB).apply {
                    // Visibility changes at once on the calling thread. postValue only queues the
                    // shared value for the main thread, so observers of fabVisibility see it after
                    // this returns.
                    setVisibility(if (showFab) View.VISIBLE else View.GONE)
                    sharedViewModel.fabVisibility.postValue(showFab)
                }
            }
            10 -> {
                (target as PregnancyAppArticleFragment).logArticleOpened()
            }
            11 -> {
                val pair = data as Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>
                val articles = pair.first
                val metaData = pair.second
                val articleInfoDialogFragment = target as ArticleInfoDialogFragment
                // An empty article list leaves the RecyclerView as it was, but the analytics event
                // below is still logged.
                if (articles.isNotEmpty()) {
                    articleInfoDialogFragment.viewManager =
                        LinearLayoutManager(articleInfoDialogFragment.context)
                    articleInfoDialogFragment.viewAdapter = ArticleImageAdapter(
                        articles, metaData,
                        articleInfoDialogFragment.requireActivity(),
                        articleInfoDialogFragment.viewModelFactory,
                        articleInfoDialogFragment.resourceProvider
                    )
                    val recyclerView = articleInfoDialogFragment.binding!!.recyclerView
                    recyclerView.setLayoutManager(articleInfoDialogFragment.viewManager)
                    recyclerView.setAdapter(articleInfoDialogFragment.viewAdapter)
                }
                // metaData must hold at least one entry even when articles is empty. Otherwise
                // metaData[0] throws IndexOutOfBoundsException before anything is logged.
                val title = metaData[0].title.toString()
                val context = articleInfoDialogFragment.requireContext()
                // Logs the single-article analytics event through AppsFlyerLib, with the first
                // metadata title under the key TITLE.
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    context.getString(R.string.appsflyer_log_single_article),
                    HashMap<String, Any>().apply {
                        put("TITLE", title)
                    }
                )
            }
            12 -> {
                (target as PregnancyAppArticlesFragment).viewModel.loadArticles()
            }
            13 -> {
                (target as PelriRiaBaseDialog).sharedViewModel.closeEvent.setValue(null)
            }
            14 -> {
                (target as PelriRiaDialog).startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://serguide.health-provider.example/heb/doctors/")
                    )
                )
            }
            15 -> {
                (target as IrregularitiesFragment).closeScreen()
            }
            16 -> {
                (target as LoginSuccessActivity).finish()
            }
            17 -> {
                (target as PregnancyAppCropPictureFragment).headerText
                    .setText(data as String?)
            }
            18 -> {
                (target as PregnancyAppSingleTestFragment).logSingleTestEvent()
            }
            19 -> {
                // Works like branch 11, but builds a ContentAdapter on itemList, logs the
                // single-test event, and also writes the header.
                val pair = data as Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>
                val articles = pair.first
                val metaData = pair.second
                val testInfoDialogFragment = target as TestInfoDialogFragment
                if (articles.isNotEmpty()) {
                    testInfoDialogFragment.viewManager =
                        LinearLayoutManager(testInfoDialogFragment.context)
                    testInfoDialogFragment.viewAdapter = ContentAdapter(
                        articles, metaData,
                        testInfoDialogFragment.requireActivity(),
                        testInfoDialogFragment.viewModelFactory,
                        testInfoDialogFragment.resourceProvider
                    )
                    val itemList = testInfoDialogFragment.binding!!.itemList
                    itemList.setLayoutManager(testInfoDialogFragment.viewManager)
                    itemList.setAdapter(testInfoDialogFragment.viewAdapter)
                }
                // As in branch 11, an empty metaData throws here whatever the size of the article
                // list.
                val title = metaData[0].title.toString()
                val context = testInfoDialogFragment.requireContext()
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    context.getString(R.string.appsflyer_log_single_test),
                    HashMap<String, Any>().apply {
                        put("TITLE", title)
                    }
                )
                // The header reuses the first metadata title that was already logged above.
                testInfoDialogFragment.binding!!.headerToolbar
                    .setHeader(metaData[0].title.toString(), true, true)
            }
            20 -> {
                val selections = data as Pair<MutableList<String>, Int?>
                val bottomSheetSelectionFragment = target as BottomSheetSelectionFragment
                // The layout manager is created on every emission, but it is only attached when
                // there are selections.
                val layoutManager = LinearLayoutManager(bottomSheetSelectionFragment.context)
                // An empty first list keeps the previous adapter on itemList and leaves the
                // fragment's adapter field unchanged.
                if (selections.first.isNotEmpty()) {
                    val viewAdapter = bottomSheetSelectionFragment.createAdapter(selections)
                    val itemList = bottomSheetSelectionFragment.binding!!.itemList
                    itemList.setLayoutManager(layoutManager)
                    itemList.setAdapter(viewAdapter)
                    // The same adapter instance is stored on the fragment and set on the list.
                    bottomSheetSelectionFragment.adapter = viewAdapter
                }
            }
            21 -> {
                // The content list may be null. A null or empty list leaves both the week image
                // and the RecyclerView untouched.
                val pair = data as Pair<List<PregnancyAppContentData>?, List<PregnancyAppCleanMetaData>>
                val list = pair.first
                val metaData = pair.second
                val weeksFragment = target as WeeksFragment
                if (list != null && list.isNotEmpty()) {
                    val pathUrl = list[0].pathUrl
                    ImageHelper.loadImage(
                        weeksFragment.binding!!.weekImage, pathUrl,
                        R.drawable.place_holder
                    )
                    // The first item is shown as the week image, the rest go to the list
                    val subList = list.subList(1, list.size)
                    val adapter = weeksFragment.viewAdapter
                    // After the first emission the existing adapter is reused: its data and
                    // metadata are swapped and notifyDataSetChanged rebinds every row. Only the
                    // first emission creates the layout manager and adapter.
                    if (adapter != null) {
                        adapter.dataSet = subList
                        adapter.metaData = metaData
                        adapter.notifyDataSetChanged()
                    } else {
                        weeksFragment.viewManager = LinearLayoutManager(weeksFragment.context)
                        weeksFragment.viewAdapter = ContentAdapter(
                            subList, metaData,
                            weeksFragment.requireActivity(),
                            weeksFragment.viewModelFactory,
                            weeksFragment.soundManager
                        )
                        val weeksRecyclerView = weeksFragment.binding!!.weeksRecyclerView
                        weeksRecyclerView.setLayoutManager(weeksFragment.viewManager)
                        weeksRecyclerView.setAdapter(weeksFragment.viewAdapter)
                        ViewCompat.setAccessibilityDelegate(weeksFragment.binding!!.weeksRecyclerView, RoleDescriptionDelegate())
                    }
                    ViewCompat.setAccessibilityDelegate(weeksFragment.binding!!.weeksRecyclerView, RoleDescriptionDelegate())
                }
            }
            22 -> {
                // Same shape as branch 20, but with FilterOptionsAdapter. The nullable Int second
                // value is passed straight through to the adapter.
                val pair = data as Pair<List<Any?>, Int?>
                val labsFilterBottomSheet = target as LabsFilterBottomSheet
                val layoutManager = LinearLayoutManager(labsFilterBottomSheet.context)
                if (pair.first.isNotEmpty()) {
                    val viewAdapter = FilterOptionsAdapter(
                        pair.first, pair.second,
                        labsFilterBottomSheet.requireContext(), labsFilterBottomSheet
                    )
                    val optionsList = labsFilterBottomSheet.rvBottomSheetSelection
                    optionsList.setLayoutManager(layoutManager)
                    optionsList.setAdapter(viewAdapter)
                    // The adapter is stored on the sheet as well as on the list, and only when
                    // there are options.
                    labsFilterBottomSheet.filterAdapter = viewAdapter
                }
            }
            23 -> {
                // The visible count arrives as any Number and toInt truncates it. Example: 5.7
                // gives 5.
                val dataPair = data as Pair<ArrayList<String>, Number>
                val magnifierView = target as MagnifierView
                magnifierView.list = dataPair.first
                magnifierView.visibleCount = dataPair.second.toInt()
                // This is the ratio of the largest to the smallest text size. Example: 60px max
                // and 30px min give 2.
                magnifierView.textSizeDiffPercent =
                    magnifierView.maxTextSizeInPX / magnifierView.minTextSizeInPX
                // The accessibility state is read once per emission. A later change only reaches
                // the adapter on the next emission.
                val isAccessibilityEnabled = (magnifierView.context.getSystemService(
                    Context.ACCESSIBILITY_SERVICE
                ) as AccessibilityManager).isEnabled
                magnifierView.itemAdapter = MagnifierAdapter(
                    magnifierView.list,
                    magnifierView.context,
                    magnifierView.binding.recyclerView,
                    magnifierView.visibleCount,
                    isAccessibilityEnabled,
                    magnifierView.positionCallback
                )
                // Horizontal and not reversed, so items run left to right.
                magnifierView.layoutManager =
                    LinearLayoutManager(magnifierView.context, LinearLayoutManager.HORIZONTAL, false)
                magnifierView.binding.recyclerView.setLayoutManager(magnifierView.layoutManager)
                magnifierView.binding.recyclerView.setAdapter(magnifierView.itemAdapter)
                // The scroll and global-layout listeners from the previous emission are removed
                // before new ones are added, so the RecyclerView keeps one of each.
                magnifierScrollListener?.let { magnifierView.binding.recyclerView.removeOnScrollListener(it) }
                // The new listener is stored before it is added, so the next emission removes
                // exactly this instance.
                val scrollListener = MagnifierScrollListener(
                    magnifierView
                )
                magnifierScrollListener = scrollListener
                magnifierView.binding.recyclerView
                    .addOnScrollListener(
                        scrollListener
                    )
                val snapHelper: SnapHelper = PagerSnapHelper()
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an
                // OnFlingListener is already set. Clearing it first lets repeated emissions attach
                // a new snap helper.
                magnifierView.binding.recyclerView.setOnFlingListener(null)
                snapHelper.attachToRecyclerView(magnifierView.binding.recyclerView)
                // Same replacement as the scroll listener, so the view tree keeps only one of
                // these layout listeners for this view.
                magnifierLayoutListener?.let {
                    magnifierView.binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(it)
                }
                val layoutListener = GlobalLayoutListener(
                    magnifierView
                )
                magnifierLayoutListener = layoutListener
                magnifierView.binding.recyclerView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                        layoutListener
                    )
            }
            24 -> {
                (target as PregnancyAppMedicalRecordFragment).binding!!.appBar.setExpanded(true)
            }
            25 -> {
                // The style map is not read here. It is passed unchanged to animateStep.
                val dataPair = data as Pair<AnimationSeries, Map<Int, AnimationStyle>>
                val stateAnimatorView = target as StatesAnimatorView
                val stateAnimatorController = stateAnimatorView.stateAnimatorController
                val seriesAnimation = dataPair.first
                val idToAnimationStateMap = dataPair.second
                val animationIds = seriesAnimation.animationIdList
                val resultList = ArrayList<AnimatedItem>()
                // The controller's items are looked up in animationIdList order, and ids with no
                // item are dropped silently. Example: ids [4, 7, 9] with only 4 and 9 known give
                // [item4, item9].
                for (i in 0 until animationIds.size) {
                    val item = stateAnimatorController.itemsById.get(animationIds[i])
                    if (item != null) {
                        resultList.add(item)
                    }
                }
                // Playback always begins at step 0 of the filtered list, so a new series restarts
                // from the start.
                stateAnimatorController.animateStep(resultList, 0, idToAnimationStateMap)
            }
            else -> {
                // Handles every id not listed above, including negative ids and ids above 25, so
                // any such id must be used with a LabResultsFragment target.
                val labResultsFragment = target as LabResultsFragment
                // The fragment is put into its loading state, while the view model's loadingState
                // is set to false. setValue requires the main thread.
                labResultsFragment.setLoading(true)
                labResultsFragment.getLabsViewModel().loadingState.setValue(false)
            }
        }
    }
}
