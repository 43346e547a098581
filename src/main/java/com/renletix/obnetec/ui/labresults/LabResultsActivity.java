/*
 * Hosts the lab results pages in one activity. It reads member and request identifiers from the
 * launching Intent. For the current pageType, createPageFragment builds the matching fragment with
 * its arguments, and that fragment is added to content_container on the back stack. The first page
 * is added only on a fresh start; pageType and backStackCount are carried across recreation
 * through the instance state bundle. setPageType and setCompareRequestId only change the fields
 * that the next createPageFragment call reads. openCompareFragment switches to LAB_COMPARE and
 * pushes the compare page. A loader view with a Lottie animation is shown and hidden on demand.
 */
package com.renletix.obnetec.ui.labresults;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.renletix.maccabipregnancy.R;

import app.error.Cleanable;
import base.CoreActivity;
import pregnancy.ui.details.DispatchingClickListener;
import labactivity.LabActivityController;
import labresults.compare.LabCompareFragment;
import app.chart.scatter.GraphResultsFragment;
import app.labresults3.IrregularResultsFragment;
import app.labresults.GraphHeaderModel;
import app.labresults.LabResultsBackStackListener;
import app.labresults.LabResultsFragment;
import app.labresults.LabResultsPage;
import app.labresults.LabResultsTouchListener;
import app.selectable.Expandable;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

public class LabResultsActivity extends CoreActivity implements LabActivityController, Expandable {

    public FragmentManager fragmentManager;
    public Toolbar toolbar;

    public LottieAnimationView loaderAnimation;
    public View loaderView;

    /**
     * 0 when the launching Intent has no EXTRA_MEMBER_ID_CODE.
     */
    public int         memberIdCode;
    public String      memberId;
    /**
     * compareRequestId is used by the compare page only when requestId is empty.
     */
    public String      requestId, testId, compareRequestId;
    public String      fromDate, toDate;
    /**
     * Chooses which fragment createPageFragment builds; it is saved and restored with the instance
     * state.
     */
    public LabResultsPage pageType;

    public int backStackCount;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
        return fragmentInjector;
    }

    /**
     * This activity keeps no error state of its own for the error dialogs to clear.
     */
    @Override
    public Cleanable Z() {
        return () -> { };
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);

        // getInt gives 0 and getSerializable gives null if a key is missing; Android calls this
        // after onStart, so these values replace any defaults set during creation.
        backStackCount = bundle.getInt("backStackCurrentCount");
        pageType = (LabResultsPage) bundle.getSerializable("pageType");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        bundle.putInt("backStackCurrentCount", backStackCount);
        bundle.putSerializable("pageType", pageType);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        setContentView(R.layout.activity_lab_results_with_loader);

        toolbar = findViewById(R.id.toolbar);
        View endButton = toolbar.findViewById(R.id.btn_toolbarEndButton);
        endButton.setOnClickListener(new DispatchingClickListener(this, 4));
        setSupportActionBar(toolbar);

        loaderView = findViewById(R.id.v_loaderAnimation);
        loaderAnimation = loaderView.findViewById(R.id.animation_view);
        loaderView.setOnTouchListener(new LabResultsTouchListener());

        Intent intent = getIntent();

        memberIdCode = intent.getIntExtra("EXTRA_MEMBER_ID_CODE", 0);
        memberId = intent.getStringExtra("EXTRA_MEMBER_ID");

        requestId = intent.getStringExtra("requestId");
        fromDate = intent.getStringExtra("fromDate");
        toDate = intent.getStringExtra("toDate");

        // Default for a fresh start; on recreation the restored value replaces it.
        pageType = LabResultsPage.LAB_RESULTS;

        fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(new LabResultsBackStackListener(this));

        // On recreation the fragment manager brings back the saved fragments itself, so adding the
        // first page again would put a second copy on top.
        if (savedInstanceState != null) {
            return;
        }

        // The description is empty because only the compare page reads it.
        Pair<Fragment, String> pair = createPageFragment("");

        Fragment  first = pair.first;
        String second = pair.second;

        // The first page also goes on the back stack, so a back press pops it like any later page.
        fragmentManager.beginTransaction()
                .add(R.id.content_container, first, second)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Builds a new fragment whose arguments are copied from the current fields at call time. It
     * returns null when the ordinal matches no case, and both callers read pair.first directly, so
     * pageType must be one of the first four constants.
     */
    public Pair<Fragment, String> createPageFragment(String testDescription) {
        Pair<Fragment, String> pair;

        Fragment fragment;
        Bundle bundle;
        // the cases follow the ordinals of LabResultsPage
        switch(pageType.ordinal()) {
            case 0:
                fragment = new LabResultsFragment();
                bundle = new Bundle();
                bundle.putInt("ARG_MEMBER_ID_CODE", memberIdCode);
                bundle.putString("ARG_MEMBER_ID", memberId);
                bundle.putString("ARG_REQUEST_ID", requestId);
                fragment.setArguments(bundle);
                pair = new Pair<>(fragment, "LabResultsFragment");
                break;
            case 1:
                fragment = new IrregularResultsFragment();
                bundle = new Bundle();
                bundle.putInt("ARG_MEMBER_ID_CODE", memberIdCode);
                bundle.putString("ARG_MEMBER_ID", memberId);
                bundle.putString("ARG_FROM_DATE", fromDate);
                bundle.putString("ARG_TO_DATE", toDate);
                fragment.setArguments(bundle);
                pair = new Pair<>(fragment, "LabResultsIrregularitiesFragment");
                break;
            case 2:
                fragment = new GraphResultsFragment();
                bundle = new Bundle();
                bundle.putInt("ARG_MEMBER_ID_CODE", memberIdCode);
                bundle.putString("ARG_MEMBER_ID", memberId);
                bundle.putString("ARG_TEST_ID", testId);
                fragment.setArguments(bundle);
                pair = new Pair<>(fragment, "GraphResultsFragment");
                break;
            case 3:
                fragment = new LabCompareFragment();
                bundle = new Bundle();
                bundle.putString("ARG_TEST_DESCRIPTION", testDescription);
                bundle.putInt("ARG_MEMBER_ID_CODE", memberIdCode);
                bundle.putString("ARG_MEMBER_ID", memberId);
                bundle.putString("ARG_TEST_ID", testId);
                bundle.putString("ARG_FROM_DATE", fromDate);
                bundle.putString("ARG_TO_DATE", toDate);
                // An empty or null requestId falls back to compareRequestId: with requestId "" and
                // compareRequestId "C7" the page gets "C7", but with requestId "R1" it gets "R1".
                bundle.putString("ARG_REQUEST_ID", TextUtils.isEmpty(requestId) ? compareRequestId : requestId);
                fragment.setArguments(bundle);
                pair = new Pair<>(fragment, "LastLabResultCompareFragment");
                break;
            default:
                pair = null;
        }

        return pair;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * The checks leave a running animation and a visible loader as they are instead of starting
     * the animation again.
     */
    public void showLoader() {
        if (!loaderAnimation.isAnimating()) {
            loaderAnimation.playAnimation();
        }

        if (loaderView.getVisibility() != View.VISIBLE) {
            loaderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pausing keeps the animation's progress; GONE removes the loader from layout so it stops
     * covering the content.
     */
    public void hideLoader() {
        if (loaderAnimation.isAnimating()) {
            loaderAnimation.pauseAnimation();
        }

        loaderView.setVisibility(View.GONE);
    }

    @Override
    public void openCompareFragment(String testId, String testDescription) {
        pageType = LabResultsPage.LAB_COMPARE;
        if (!TextUtils.isEmpty(testId)) {
            this.testId = testId;
        }

        Pair<Fragment, String> pair = createPageFragment(testDescription);

        Fragment  first = pair.first;
        String second = pair.second;

        // add rather than replace keeps the current page under the compare page, and popping the
        // back stack brings it back.
        fragmentManager.beginTransaction()
                .add(R.id.content_container, first, second)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public String getToolbarTitle() {
        TextView titleView = toolbar.findViewById(R.id.tv_toolbarMainTitle);
        return titleView.getText().toString();
    }

    @Override
    public void setGraphHeader(GraphHeaderModel model) {
        // The model is not read; the three header views are simply hidden.
        TextView doctorNameView = toolbar.findViewById(R.id.tv_doctorName);
        TextView subTitleView = toolbar.findViewById(R.id.tv_toolbarSubTitle);
        View partialView = toolbar.findViewById(R.id.tv_partial);

        doctorNameView.setVisibility(View.GONE);
        subTitleView.setVisibility(View.GONE);
        partialView.setVisibility(View.GONE);
    }

    @Override
    public void setCompareRequestId(String compareRequestId) {
        this.compareRequestId = compareRequestId;
    }

    @Override
    public void setPageType(LabResultsPage page) {
        // Only records the page; nothing is shown until createPageFragment is called with it.
        pageType = page;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }
}
