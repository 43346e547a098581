/*
 * Routes LiveData changes to per-screen UI updates: each instance binds one target object and an
 * integer kind, and onChanged casts both the target and the emitted value to the types that kind
 * expects before acting. The kinds cover number-picker syncing, restoring the fab, dot padding,
 * list adapters, progress, accessibility labels, navigation and activity switches, bottom-sheet
 * selection, and building Lottie state views. Every kind outside 0 to 20, negative ones included,
 * falls to the branch that expects a StatesAnimatorView. A kind paired with the wrong target or
 * value type throws ClassCastException at the first cast.
 */
package app.observers

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.ui.custom.dotsindicator.views.PregnancyAppDotsIndicator
import com.renletix.maccabipregnancy.ui.domains.articles.article.view.PregnancyAppArticleFragment
import com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestFragment
import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaActivity
import com.renletix.maccabipregnancy.ui.pelriria.statesanimatorview.views.StatesAnimatorView
import com.renletix.maccabipregnancy.ui.main.header.custom.progressbar.view.CustomProgressBar
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingDialogFragment
import com.renletix.maccabipregnancy.ui.albedor.followuplobby.lobbycontainer.view.PAAlbeDorLobbyFragment
import com.renletix.maccabipregnancy.ui.profile.crop.view.PregnancyAppCropPictureFragment
import com.renletix.maccabipregnancy.ui.registration.obvatia.custom.NumberPickerView
import com.renletix.maccabipregnancy.ui.splash.view.PASplashActivity
import com.renletix.maccabipregnancy.ui.view.PregnancyAppMainActivity
import com.obnetec.labssdk.ui.compareresults.view.LabsSdkCompareFragment
import app.animation.StatesAnimatorViewData
import app.articleinfo.ArticleInfoDialogFragment
import app.articles.ArticleImageAdapter
import app.bmi2.BmiDialogFragment
import app.carousel.CarouselRunnable
import app.dialog.BaseFabDialogFragment
import app.eligibility.LayoutReadyRunnable
import app.pelriria.DraggableFrameLayout
import app.folder.model.FolderUpdate
import app.lobby.EligibilityAdapter
import app.lottie.LottieAnimatorWrapper
import app.magnifier.MagnifierView
import app.pregnancy.ui.ContentAdapter
import app.tasks.DispatchRunnable
import app.ui.RoleDescriptionDelegate
import app.ui.animation.AnimationSequencer
import we.BottomSheetSelectionFragment
import app.ui.testinfo.TestInfoDialogFragment
import labresults.ui.LabsFilterBottomSheet
import labs.irregularities.ui.IrregularitiesFragment
import pelriria.dialog.PelriRiaDialog
import uihelpers.AccessibilityRoleDelegate

/**
 * An [Observer] shared by several screens; [kind] selects which handler runs for [target].
 */
class SwitchingChangeObserver(private val target: Any, private val kind: Int) :
    Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // kind is fixed at construction, so an instance always runs the same branch; target and t
        // are cast unchecked inside each branch.
        when (kind) {
            0 -> {
                val viewModel = (target as NumberPickerView).viewModel
                // t is not read here: the view model's current numOfObvatia is copied into
                // numOfObvatiaData, so every change this observer sees republishes that value.
                viewModel.numOfObvatiaData.value = viewModel.numOfObvatia
            }
            1 -> {
                val fl = t as Boolean
                val fragment = target as BaseFabDialogFragment

                // A false value does nothing; only true repositions the fab and plays the expand
                // animation.
                if (fl) {
                    if (fragment.fab != null) {
                        // The fab is placed at the coordinates held in DraggableFrameLayout's
                        // shared savedX and savedY before the animation starts.
                        fragment.fab!!.x = DraggableFrameLayout.savedX
                        fragment.fab!!.y = DraggableFrameLayout.savedY
                    }
                    val animation = AnimationUtils.loadAnimation(
                        fragment.context,
                        R.anim.fetus_movements_fab_expand_anim
                    )
                    // The safe calls mean a missing fab, or a fab without an innerView child,
                    // simply skips the animation.
                    fragment.fab?.findViewById<LinearLayout>(R.id.innerView)?.startAnimation(animation)
                }
            }

            2 -> {
                val padding = t as Int

                (target as PregnancyAppDotsIndicator).apply {
                    dotPadding = padding
                    rebuildDots()
                }
            }

            3 -> {
                // The unchecked cast to List<Nothing> checks no element types; the elements reach
                // the adapter as they are.
                val data = t as List<Nothing>

                with(target as EligibilityLobbyFragment) {
                    // A fragment with no context skips the rebuild entirely; with a context,
                    // binding must be non-null or the !! throws.
                    if (context != null) {
                        val eligibilityListAdapter = EligibilityAdapter(
                            data, adapterListener, gradientDrawableHelper, imageLoadingHelper
                        )
                        binding!!.recyclerView.adapter = eligibilityListAdapter
                        // After the adapter is set, LayoutReadyRunnable is queued to run once,
                        // just before the root view next draws, and the listener then removes
                        // itself. A fragment with no view queues nothing.
                        view?.let { OneShotPreDrawListener.add(it, LayoutReadyRunnable(it, this)) }
                    }
                }
            }

            4 -> {
                val progressPercentage = t as Float
                (target as CustomProgressBar).apply {
                    setProgress(progressPercentage)
                    // updateProgressBar is called only after setProgress, so it works from the
                    // percentage just set.
                    updateProgressBar()
                }
            }

            5 -> {
                (target as PAOnBoardingDialogFragment).viewModel.dismissLiveData.value = null
            }

            6 -> {
                with(t as Pair<*, *>) {
                    with(target as LabsSdkCompareFragment) {

                        // The pair's first value becomes the name text and the second the unit
                        // text; both must be Strings.
                        val testInformation =
                            first as String
                        val includedTestIds = second as String

                        if (includedTestIds.isEmpty()) {
                            // Displays only the test name
                            testUnit.visibility = View.GONE
                            testUnit.text = ""

                            // Move the guideline to 20dp
                            val margin = context?.let {
                                // applyDimension turns 20dp into pixels for the screen density,
                                // e.g. 40px at density 2.0; with no context the guideline falls
                                // back to 0.
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 20f,
                                    it.resources.displayMetrics
                                ).toInt()
                            } ?: 0
                            guideLine.setGuidelineBegin(margin)
                        } else {
                            // Displays the test unit
                            testUnit.visibility = View.VISIBLE
                            testUnit.text = includedTestIds
                        }

                        testName.text = testInformation

                        // Update UI for accessibility
                        val testNamePrefix =
                            resources.getString(R.string.labs_sdk_accessibility_test_info_prefix)
                        val unitsPrefix =
                            resources.getString(R.string.labs_sdk_accessibility_test_info_units)

                        // Because the empty case cleared testUnit above, this check follows that
                        // branch; with no unit the description ends in a trailing space after the
                        // name.
                        val testUnitContent = if (testUnit.text.isNullOrEmpty()) ""
                        else "$unitsPrefix ${testUnit.text}"

                        testName.contentDescription =
                            "$testNamePrefix ${testName.text} $testUnitContent"

                        val linkPrefix =
                            resources.getString(R.string.labs_sdk_accessibility_general_link)
                        testInfoLink.contentDescription = "$linkPrefix ${testInfoLink.text}"

                        // Add a role description to the link
                        val roleDescription =
                            resources.getString(R.string.labs_sdk_accessibility_action_test_link)

                        // Installing this delegate makes the link announce the role string; any
                        // earlier delegate on testInfoLink is replaced.
                        ViewCompat.setAccessibilityDelegate(
                            testInfoLink,
                            AccessibilityRoleDelegate(roleDescription)
                        )
                    }
                }
            }

            7 -> {
                (target as BmiDialogFragment)
                    .dismiss()
            }
            8 -> {
                with(t as Pair<*, *>) {
                    with(target as PregnancyAppArticleFragment) {
                        // The layout manager and adapter are built only for a non-empty first
                        // list; an empty one leaves itemList as it was, but the title, logging and
                        // posting below still run.
                        if ((first as List<*>).isNotEmpty()) {
                            viewManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            viewAdapter =
                                ArticleImageAdapter(
                                    first as List<Nothing>,
                                    second as List<PregnancyAppCleanMetaData>,
                                    requireActivity(),
                                    viewModelFactory,
                                    resourceProvider
                                )

                            binding!!.itemList.apply {
                                layoutManager = viewManager
                                adapter = viewAdapter
                            }
                        }

                        // The title always comes from the first metadata entry, so an empty second
                        // list throws IndexOutOfBoundsException here. A null title becomes the
                        // string "null" through Kotlin's toString.
                        articleTitle = (second as List<*>)[0].let {
                            (it as PregnancyAppCleanMetaData).title.toString()
                        }
                        logArticleOpened()

                        // Unlike articleTitle, the event is published only when the title is
                        // non-null, and not at all when sharedViewModel is null.
                        sharedViewModel?.let { viewModel ->
                            (second as List<*>)[0].let {
                                (it as PregnancyAppCleanMetaData).title
                            }?.let { viewModel.stringEvent.value = it }
                        }

                        // Handler() binds to the calling thread's looper, the main thread for
                        // LiveData observers, and runs the DispatchRunnable 500 ms later.
                        Handler().postDelayed(DispatchRunnable(this, 26), 500)
                    }
                }
            }
            9 -> {
                ViewCompat.setAccessibilityDelegate(
                    (target as ArticleInfoDialogFragment).binding!!.rvDialogArticleInfo,
                    RoleDescriptionDelegate()
                )
            }
            10 -> {
                with(target as PASplashActivity) {
                    // finish() after starting the main activity removes the splash from the back
                    // stack, so Back from the main screen does not return to it.
                    startActivity(
                        Intent(
                            this,
                            PregnancyAppMainActivity::class.java
                        )
                    )
                    finish()
                }
            }
            11 -> {
                with(t as FolderUpdate) {

                    with(target as PAAlbeDorLobbyFragment) {

                        // first may arrive as any Number type, e.g. a Long 3 becomes Int 3 through
                        // toInt; second and third must be Strings.
                        val followUpPosition = (first as Number).toInt()
                        val followUpDate = second as String
                        val doctorName = third as String

                        val bundle = Bundle().apply {
                            putInt(
                                "SELECTED_PREGNANCY_FOLLOWUP_POSITION_BUNDLE",
                                followUpPosition
                            )
                            putString(
                                "SELECTED_PREGNANCY_FOLLOWUP_DATE_BUNDLE",
                                followUpDate
                            )
                            putString(
                                "SELECTED_PREGNANCY_FOLLOWUP_DOCTOR_BUNDLE",
                                doctorName
                            )
                        }
                        this.navigationController.navigate(
                            R.id.action_paAlbeDorLobbyFragment_to_paFollowUpInnerFragment,
                            bundle,
                            false
                        )
                    }
                }
            }

            // The emitted Int is converted before it reaches setSegment, e.g. 3 becomes 3.0f.
            12 -> {
                (target as PelriRiaDialog).binding.ivSegment.setSegment((t as Int).toFloat())
            }
            // t is ignored: the text comes from the fragment's own toastText, which can be read on
            // target because the cast smart-casts the val.
            13 -> {
                (target as IrregularitiesFragment).cvToast.showToast(
                    target.toastText
                )
            }
            14 -> {
                with(target as PelriRiaActivity) {
                    startActivity(
                        Intent(
                            this,
                            PregnancyAppMainActivity::class.java
                        ).apply {
                            // With CLEAR_TOP, if a main activity already exists in this task, the
                            // activities above it are finished and it is brought forward. Unlike
                            // the splash branch, finish() is not called here.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    )

                    // This follows startActivity and replaces the default transition with the
                    // slide animations.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }
            }
            // Hands off to the host activity's Back handling; a fragment with no activity does
            // nothing.
            15 -> {
                (target as PregnancyAppCropPictureFragment).activity?.onBackPressed()
            }

            16 -> {
                with(t as Pair<*, *>) {
                    with(target as PregnancyAppSingleTestFragment) {
                        if ((first as List<*>).isNotEmpty()) {
                            viewManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            viewAdapter =
                                ContentAdapter(
                                    first as List<Nothing>,
                                    second as List<PregnancyAppCleanMetaData>,
                                    requireActivity(),
                                    viewModelFactory,
                                    resourceProvider
                                )

                            binding!!.itemList.apply {
                                layoutManager = viewManager
                                adapter = viewAdapter
                            }
                        }

                        title = (second as List<PregnancyAppCleanMetaData>)[0].title.toString()
                        logSingleTestEvent()

                        testsViewModel?.let { viewModel ->
                            (second as List<PregnancyAppCleanMetaData>)[0].title
                                ?.let { viewModel.stringEvent.value = it }
                        }

                        Handler().postDelayed(CarouselRunnable(this, 6), 500)
                    }
                }
            }

            17 -> {
                ViewCompat.setAccessibilityDelegate(
                    (target as TestInfoDialogFragment).binding!!.rvDialogTestInfo,
                    RoleDescriptionDelegate()
                )
            }

            18 -> {
                // The bare cast smart-casts target for the lines below and throws at once on a
                // wrong type.
                target as BottomSheetSelectionFragment
                target.adapter?.run {
                    // A null t is stored as it is; notifyDataSetChanged then rebinds every row, so
                    // both the old and new selection redraw. A null adapter skips both steps.
                    selectedPosition = t as Int?
                    notifyDataSetChanged()
                }
            }

            19 -> {
                target as LabsFilterBottomSheet
                target.filterAdapter?.run {
                    currentCategoryPosition = t as Int?
                    notifyDataSetChanged()
                }
                // dismiss runs even when filterAdapter is null, so the sheet closes whether or not
                // the position was stored.
                target.dismiss()
            }
            20 -> {
                (target as MagnifierView).onSelectedItemChanged(t as Int)
            }
            else -> {
                val items = t as StatesAnimatorViewData
                with(target as StatesAnimatorView) {
                    // The sequence is stored on the controller before the views are built, and the
                    // initial id is taken from the same data.
                    stateAnimatorController.sequence = items
                    val initialLobbyId = AnimationSequencer.firstItemId(items)
                    // One Lottie view is created per map entry, wrapped with its id, registered in
                    // itemsById and added to the parent. E.g. entries a, b, c with a as the first
                    // item give three views, where b and c are GONE and only a is visible.
                    for (lobbyStateAnimation in items.idToAnimationStateMap) {
                        val lobbyId = lobbyStateAnimation.key
                        val viewData = lobbyStateAnimation.value
                        val animatorContext = stateAnimatorController.context
                        val wrapper = LottieAnimatorWrapper()
                        wrapper.lobbyId = lobbyId
                        val view = LottieAnimationView(animatorContext)
                        wrapper.wrappedAnimator = view

                        stateAnimatorController.itemsById
                            .put(lobbyId, wrapper)

                        stateAnimatorController.animationsParentView.addView(view)
                        view.setAnimation(viewData.animation)
                        // Map keys are unique, so exactly one view stays visible when the initial
                        // id is a key; if it is not a key, every view is hidden.
                        if (initialLobbyId != lobbyId)
                            view.visibility = View.GONE
                    }
                }
            }
        }
    }
}
