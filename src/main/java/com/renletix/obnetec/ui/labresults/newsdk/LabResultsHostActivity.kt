/*
 * Hosts the lab-results screens of an SDK and feeds them from the intent that launched the
 * activity. onCreateActivity reads the extras, maps the requested page to an SDK results type, and
 * builds request data plus a JSON config into one data bundle posted to the main view model. It
 * then wires the toolbar buttons and a Lottie loader holder, and subscribes observers to events
 * from both view models. On a fresh start, missing required extras route an error that exits the
 * activity. Back presses pop nested child fragments before falling back to default handling.
 */
package com.renletix.obnetec.ui.labresults.newsdk

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.error.Cleanable
import base.CoreActivity as PresenterFragment
import app.ui.clicks.ClickDispatcher
import colors.ColorResolver
import com.airbnb.lottie.LottieAnimationView
import com.renletix.obnetec.ui.navigation.exceptions.TechnicalException
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.repository.LabsSdkRepository
import com.obnetec.labssdk.sdk.model.LabsSdkData
import com.obnetec.labssdk.sdk.model.LabsSdkRequestData
import com.obnetec.labssdk.sdk.model.LabsSdkResultsType
import com.obnetec.labssdk.sdk.util.JsonUtil
import dagger.android.DispatchingAndroidInjector
import app.dispatch.ErrorAction
import error.ErrorDisplayer
import java.util.Date
import javax.inject.Inject
import app.labresults2.MainViewModel
import app.labresults.LabResultsPage
import app.labs.api.LabResultsNavClickListener
import app.labs.api.LabResultsStateObserver
import app.labs.api.LabResultsToolbarObserver
import app.labs.api.LabResultsViewModel
import app.selectable.Expandable
import app.ui.touch.LottieHolder
import app.ui.touch.ModeTouchListener
import app.ui.UiHelpers

@Suppress("TooManyFunctions")
class LabResultsHostActivity : PresenterFragment(), Expandable {

    /**
     * This view model uses the default factory, while labsSdkViewModel below is created through
     * viewModelFactory.
     */
    val labResultsViewModel: MainViewModel by viewModels()
    @Inject
    lateinit var labsSdkRepository: LabsSdkRepository
    val labsSdkViewModel: LabResultsViewModel by viewModels { viewModelFactory }
    lateinit var  toolbar: Toolbar

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Assigned in onCreateActivity; reading loaderManager before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lottieHolder: LottieHolder
    /** The loader, as the state observer (LabResultsStateObserver 2) reads it. */
    val loaderManager: LottieHolder
        get() = lottieHolder

    private lateinit var constraintLayoutLoaderLayout: ConstraintLayout
    private lateinit var  animationView: LottieAnimationView


    companion object {
        /**
         * Fallback member id code used when EXTRA_MEMBER_ID_CODE is absent.
         */
        private const val DEFAULT_ORDINAL = 0
    }

    override fun isBackEnabled() = true
    override fun isExpandable() = true

    override fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector

    override fun Z(): Cleanable = labsSdkViewModel

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        setContentView(R.layout.lab_results_sdk_host_activity)

        constraintLayoutLoaderLayout = findViewById(R.id.constraintLayoutLoaderLayout)
        animationView = findViewById(R.id.animationView)

        toolbar = findViewById(R.id.toolbar)
        toolbar.findViewById<View>(R.id.toolbar_back_button).setOnClickListener(LabResultsNavClickListener(this, 0))
        toolbar.findViewById<View>(R.id.toolbar_graph_button).setOnClickListener(ClickDispatcher(this, 10))
        toolbar.findViewById<View>(R.id.toolbar_share_button).setOnClickListener(LabResultsNavClickListener(this, 1))
        setSupportActionBar(toolbar)

        val data = intent
        val memberIdCode = data.getIntExtra("EXTRA_MEMBER_ID_CODE", DEFAULT_ORDINAL)
        val memberIdNumber = data.getStringExtra("EXTRA_MEMBER_ID")
        val requestId = data.getStringExtra("EXTRA_REQUEST_ID")
        val fromDate = data.getStringExtra("EXTRA_FROM_DATE")
        val toDate = data.getStringExtra("EXTRA_TO_DATE")
        // EXTRA_RESULT_TYPE, when present, must match a LabResultsPage name; otherwise this line
        // throws.
        val resultType = data.getStringExtra("EXTRA_RESULT_TYPE")
        val labResultsNavPage = resultType?.let { LabResultsPage.valueOf(it) }
        val doctorName = data.getStringExtra("EXTRA_DOCTOR_NAME")
        val isPartial = data.getBooleanExtra("EXTRA_IS_PARTIAL", false)
        val testDate = data.getSerializableExtra("EXTRA_TEST_DATE") as Date?

        val resultsType =
            if (labResultsNavPage != null) {
                // The when is exhaustive over LabResultsPage, so a new page constant will not
                // compile until it gets a branch; for example, "LAB_GRAPH" maps to
                // LAB_RESULTS_GRAPH.
                when (labResultsNavPage) {
                    LabResultsPage.LAB_RESULTS -> { LabsSdkResultsType.LAB_RESULTS }
                    LabResultsPage.LAB_IRREGULARITIES -> { LabsSdkResultsType.LAB_RESULTS_IRREGULARITIES }
                    LabResultsPage.LAB_GRAPH -> { LabsSdkResultsType.LAB_RESULTS_GRAPH }
                    LabResultsPage.LAB_COMPARE -> { LabsSdkResultsType.LAB_COMPARE }
                    // The share page opens the plain results type, like LAB_RESULTS.
                    LabResultsPage.SHARE_RESULTS -> { LabsSdkResultsType.LAB_RESULTS }
                    LabResultsPage.LAB_TRACKING -> { LabsSdkResultsType.LAB_TRACKING }
                }
            } else {
                // With no EXTRA_RESULT_TYPE, the plain results type is used.
                LabsSdkResultsType.LAB_RESULTS
            }

        // A missing EXTRA_MEMBER_ID yields an empty id here; the extras check below ends the activity.
        val requestData = LabsSdkRequestData(memberIdCode, memberIdNumber.orEmpty(), requestId, null, fromDate, toDate)
        // The config is parsed from the raw labs_sdk_config resource each time the activity is
        // created.
        val config = JsonUtil.createObjectFromJson(applicationContext, R.raw.labs_sdk_config, LabsSdkConfig::class.java)

        // fromDate and toDate are passed both inside requestData and as separate arguments.
        val sdkData = LabsSdkData("com.renletix.maccabipregnancy.fileprovider", labsSdkRepository, resultsType, requestData, config,
                doctorName, isPartial, testDate, fromDate, toDate, "25")
        // postValue delivers on the main thread later, so observers receive sdkData after this
        // method queues it.
        labResultsViewModel.labsSdkData.postValue(sdkData)

        // init lottie loader
        lottieHolder = LottieHolder()
        // The holder must be filled before the loading observer registered below reads
        // loaderManager.
        lottieHolder.view = constraintLayoutLoaderLayout
        lottieHolder.animationView = animationView

        constraintLayoutLoaderLayout.setOnTouchListener(ModeTouchListener(0))

        UiHelpers.ActivityHelper.setLightStatusBars(this, true)

        // Set the status bar colour
        with(window) {
            // The status bar colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set;
            // the white bar pairs with the light status-bar icons set above.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ColorResolver.getColor(this@LabResultsHostActivity, R.color.white)
        }

        // The extras check runs only on first creation; after recreation, only the results
        // observer is attached. The SDK data above is rebuilt either way.
        if (savedInstanceState == null) {
            val labsIntent = intent
            // Exactly these five extras are required; request id, doctor name, partial flag and
            // test date remain optional.
            if (labsIntent == null ||
                    !labsIntent.hasExtra("EXTRA_MEMBER_ID_CODE") ||
                    !labsIntent.hasExtra("EXTRA_MEMBER_ID") ||
                    !labsIntent.hasExtra("EXTRA_RESULT_TYPE") ||
                    !labsIntent.hasExtra("EXTRA_FROM_DATE") ||
                    !labsIntent.hasExtra("EXTRA_TO_DATE")
            ) {
                // In this branch the member id is never set on the SDK view model and no results
                // observer is attached.
                labsSdkViewModel.handleError(TechnicalException("Missing essentials extra - Exiting"), ErrorAction.EXIT_ACTIVITY)

            } else {
                val memberIdCode = intent.getIntExtra("EXTRA_MEMBER_ID_CODE", DEFAULT_ORDINAL)
                // The hasExtra check above ensures the key is present before the non-null
                // assertion.
                val memberIdNumber = intent.getStringExtra("EXTRA_MEMBER_ID")!!
                labsSdkViewModel.memberIdCode = memberIdCode
                labsSdkViewModel.memberIdNumber = memberIdNumber

                // Each results emission goes to errorDisplayer together with the SDK view model.
                labsSdkViewModel.results.observe(this, {
                    errorDisplayer.display(it, this, labsSdkViewModel)
                })
            }
        } else {
            labsSdkViewModel.results.observe(this, {
                errorDisplayer.display(it, this, labsSdkViewModel)
            })
        }

        // Four events from the main view model and three from the SDK view model feed the same two
        // observer classes, each built with a different index.
        labResultsViewModel.firstStateEvent.observe(this, LabResultsStateObserver(this, 0))
        labResultsViewModel.firstToolbarEvent.observe(this, LabResultsToolbarObserver(this, 0))
        labResultsViewModel.secondStateEvent.observe(this, LabResultsStateObserver(this, 1))
        labResultsViewModel.secondToolbarEvent.observe(this, LabResultsToolbarObserver(this, 1))
        labsSdkViewModel.loading.observe(this, LabResultsStateObserver(this, 2))
        labsSdkViewModel.toolbarData.observe(this, LabResultsToolbarObserver(this, 2))

        labsSdkViewModel.title.observe(this, LabResultsStateObserver(this, 3))

    }

    override fun onBackPressed() {

        // if the displayed fragment has more than one nested entry - pop one instead of leaving
        val currentDisplayedFragment = supportFragmentManager.findFragmentById(R.id.content_container)
        // With no fragment in content_container, the press goes to the default handling.
        if (currentDisplayedFragment == null) {
            super.onBackPressed()
            return
        }
        currentDisplayedFragment?.let {
            // With two entries, one is popped and the activity stays; with one or none, the press
            // leaves through the default handling.
            if (currentDisplayedFragment.childFragmentManager.backStackEntryCount > 1) {
                currentDisplayedFragment.childFragmentManager.popBackStack()
                // popBackStack is asynchronous, so backEvent fires before the pop is executed.
                labResultsViewModel.backEvent.call()
            } else
                super.onBackPressed()
        }
    }
}
