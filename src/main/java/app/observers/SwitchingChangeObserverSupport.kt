package app.observers

import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articleinfo.ArticleInfoDialogFragment
import app.articles.ArticleImageAdapter
import app.databinding.ScrollRecyclerBinding2
import app.databinding.ToolbarRecyclerBinding
import app.databinding.ToolbarRecyclerBinding2
import app.magnifier.MagnifierView
import app.util.ImageHelper
import com.obnetec.labssdk.ui.compareresults.view.LabsSdkCompareFragment
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.domains.articles.article.view.PregnancyAppArticleFragment
import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment
import cubes.CubeListener
import labs.irregularities.ui.IrregularitiesFragment
import pelriria.dialog.PelriRiaDialogBinding

// Members SwitchingChangeObserver's branches name under their earlier names, mapped to the
// current types.

/** The lobby's cube listener, image loader and (unused by the cubes) gradient helper. */
val EligibilityLobbyFragment.adapterListener: CubeListener get() = cubeSelectionListener
val EligibilityLobbyFragment.imageLoadingHelper: ImageHelper get() = router
val EligibilityLobbyFragment.gradientDrawableHelper: Any? get() = null

/** The compare screen's test name, unit and start guideline views. */
internal val LabsSdkCompareFragment.testName: TextView get() = requireView().findViewById(R.id.tvTestName)
internal val LabsSdkCompareFragment.testUnit: TextView get() = requireView().findViewById(R.id.tvTestUnit)
internal val LabsSdkCompareFragment.guideLine: Guideline get() = requireView().findViewById(R.id.gStart)

/** The article screen's list manager, adapter and content loader. */
var PregnancyAppArticleFragment.viewManager: LinearLayoutManager?
    get() = layoutManager
    set(value) {
        layoutManager = value
    }
var PregnancyAppArticleFragment.viewAdapter: ArticleImageAdapter?
    get() = articlesAdapter
    set(value) {
        articlesAdapter = value
    }
val PregnancyAppArticleFragment.resourceProvider get() = contentLoader!!

/** The article-info dialog's list. */
val ToolbarRecyclerBinding2.rvDialogArticleInfo: RecyclerView get() = recyclerView

/** The test-info dialog's list. */
val ToolbarRecyclerBinding.rvDialogTestInfo: RecyclerView get() = itemList

/** The single-test screen's list. */
val ScrollRecyclerBinding2.itemList: RecyclerView get() = rvTests

/** The fetus-movement dialog's age-limit text (ivSegment), shown as the number of weeks. */
val PelriRiaDialogBinding?.ivSegment: TextView get() = this!!.secondButton

fun TextView.setSegment(value: Float) {
    text = value.toInt().toString()
}

/** How long the irregularities toast stays shown, in milliseconds. */
val IrregularitiesFragment.toastText: Long get() = 3000L

/** Scrolls the carousel to the selected item. */
fun MagnifierView.onSelectedItemChanged(position: Int) = setSelectedItem(position)

/** The animation item's id and its Lottie view. */
var app.lottie.LottieAnimatorWrapper.lobbyId: Int
    get() = id
    set(value) {
        id = value
    }
var app.lottie.LottieAnimatorWrapper.wrappedAnimator: com.airbnb.lottie.LottieAnimationView
    get() = animationView
    set(value) {
        animationView = value
    }

/** The frame the animation views are added to (set when the StatesAnimatorView is built). */
val app.ui.animation.AnimationSequencer.animationsParentView: android.widget.FrameLayout get() = container!!
