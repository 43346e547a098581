/*
 * Sets up a screen that shows a DorvefenFragment under a toolbar, with a loader overlay, for the
 * member and test named in the launching Intent. onCreateActivity reads the extras, then reuses
 * the fragment or adds a new one. It builds a DorvefenPresenter from the error manager, a
 * LabRequest and the member values, and hands it to the fragment. It then starts up to two
 * background loads, whose results go to DorvefenInfoConsumer and whose errors go to
 * DorvefenErrorHandler. Their subscriptions are collected in disposables and dropped in onDestroy.
 */
package com.renletix.obnetec.ui.labs.dorvefen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.renletix.obnetec.api.model.user.BasicCustomerInfo;
import com.renletix.maccabipregnancy.R;

import dagger.android.DispatchingAndroidInjector;

import user.ApiClient;
import app.error.Cleanable;
import base.CoreActivity;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.ui.clicks.ClickDispatcher;
import app.error.ErrorManager;
import app.pelneno.FamilyMembersColorsProvider;
import app.ui.touch.ModeTouchListener;
import app.dorvefen.LabRequest;
import app.dorvefen.DorvefenErrorHandler;
import app.dorvefen.DorvefenFragment;
import app.dorvefen.DorvefenInfoConsumer;
import app.dorvefen.DorvefenPresenter;
import app.dorvefen.DorvefenRepositoryRef;

public class DorvefenActivity extends CoreActivity
{
    public static final int DEFAULT_VALUE = 0;

    public Toolbar toolbar;
    public ConstraintLayout loaderLayout;
    public LottieAnimationView loaderAnimation;

    public int memberIdCode;
    public String memberId;
    public long testId;
    public String testDescription;

    /**
     * The family members colors fetch in onCreateActivity starts only while this is 0.
     */
    public int loadState;
    /**
     * The customer info request in onCreateActivity starts only while this is null.
     */
    public BasicCustomerInfo customerInfo;

    public DispatchingAndroidInjector<Fragment> androidInjector;
    public FamilyMembersColorsProvider customerInfoRepository;
    public ApiClient labResultsRepository;
    public DorvefenRepositoryRef labResultsStore;
    public ErrorManager testService;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
        return androidInjector;
    }

    /**
     * Errors of this screen go through testService, whose error state the dialogs clear.
     */
    @Override
    public final Cleanable Z() {
        return () -> testService.clearError();
    }
@Override
    public final void onCreateActivity(Bundle bundle)
    {
        super.onCreateActivity(bundle);
        setContentView(R.layout.activity_lab_results_with_loader);

        Intent intent = getIntent();
        // Missing extras fall back to 0 for the member id code, -1 for the test id and null for
        // both strings.
        memberIdCode = intent.getIntExtra("EXTRA_MEMBER_ID_CODE", DEFAULT_VALUE);
        memberId = intent.getStringExtra("EXTRA_MEMBER_ID");

        testId = intent.getLongExtra("testId", -1L);
        testDescription = intent.getStringExtra("testDesc");

        toolbar = findViewById(R.id.toolbar);
        toolbar.findViewById(R.id.btn_toolbarEndButton).setOnClickListener(new ClickDispatcher(this, 13));
        setSupportActionBar(toolbar);

        loaderLayout = findViewById(R.id.constraintLayoutLoaderLayout);
        loaderAnimation = findViewById(R.id.animation_view);
        loaderAnimation.setAnimation(R.raw.small_loader);
        // A repeat count of -1 together with loop(true) keeps the loader animation repeating until
        // it is stopped.
        loaderAnimation.setRepeatCount(-1);
        loaderAnimation.loop(true);
        if (loaderLayout != null)
            loaderLayout.setOnTouchListener(new ModeTouchListener(1));

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change, the fragment manager restores the fragment under this tag,
        // so it is reused rather than added twice. The presenter below is still built anew and set
        // on whichever instance is found.
        DorvefenFragment dorvefenFragment = (DorvefenFragment) fragmentManager.findFragmentByTag("DorvefenFragment");
        if (dorvefenFragment == null) {
            dorvefenFragment = new DorvefenFragment();
            dorvefenFragment.setArguments(new Bundle());
            fragmentManager.beginTransaction()
                    .add(R.id.content_container, (Fragment) dorvefenFragment, "DorvefenFragment")
                    .commit();
        }
        
        int memberIdCode = this.memberIdCode;
        String memberId = this.memberId;
        long testId = this.testId;
        DorvefenRepositoryRef labRepositoryRef = labResultsStore;
        LabRequest labRequest = new LabRequest();
        labRequest.holder = labRepositoryRef;
        labRequest.memberId = testId;
        
        ErrorManager errorManager = testService;
        DorvefenPresenter dorvefenPresenter = new DorvefenPresenter(errorManager);
        dorvefenPresenter.view = dorvefenFragment;
        dorvefenPresenter.request = labRequest;
        dorvefenPresenter.reportType = memberIdCode;
        dorvefenPresenter.labCode = memberId;
        
        // Presenter and fragment now reference each other: the presenter's view is this fragment,
        // and the fragment's presenter is this presenter.
        dorvefenFragment.presenter = dorvefenPresenter;

        BasicCustomerInfo info = customerInfo;
        CompositeDisposable disposables = this.disposables;
        if (info == null) {
            // subscribeOn moves the request onto the computation scheduler, and observeOn delivers
            // its result and error on the main thread.
            Single out = labResultsRepository.getCustomerInfo(memberIdCode, memberId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation());
            DorvefenInfoConsumer success = new DorvefenInfoConsumer(this, 0);
            DorvefenErrorHandler error = new DorvefenErrorHandler(this, 0);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(success, error);
            out.subscribe(observer);
            // Keeping the observer in disposables lets onDestroy cancel the request if it is still
            // pending.
            disposables.add(observer);
        }

        if (loadState == 0) {
            // No subscribeOn is applied here, and observeOn hands the result and error to the
            // computation scheduler, so these callbacks do not run on the main thread.
            Single custInfo = customerInfoRepository.fetchFamilyMembersColors().observeOn(Schedulers.computation());
            DorvefenInfoConsumer success = new DorvefenInfoConsumer(this, 1);
            DorvefenErrorHandler error = new DorvefenErrorHandler(this, 1);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(success, error);
            custInfo.subscribe(observer);
            disposables.add(observer);
        }
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending subscription, so no callback reaches this activity after it
        // is destroyed, and the container stays usable.
        disposables.clear();
        super.onDestroy();
    }
}
