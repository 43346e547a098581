/*
 * Hosts the login flow on a screen with a toolbar close button, a white status bar and a loader
 * overlay. It adds a LoginMethodFragment and wires a LoginPresenter between that fragment and the
 * injected login model. The launching Intent's weak-login flag is copied into the fragment's
 * arguments. showLoader and hideLoader turn the loader overlay on and off. While the view with id
 * fab is visible, onActivityResume and onPause move DraggableFrameLayout's shared saved position
 * by opposite amounts.
 */
package com.renletix.obnetec.ui.login;

import app.ui.UiHelpers;
import app.ui.AccessibilityTextHelper;
import app.ui.clicks.ClickDispatcher;
import app.ui.touch.ModeTouchListener;
import app.pelriria.DraggableFrameLayout;
import app.error.Cleanable;
import base.CoreActivity;
import loginhost.LoginActivityController;
import app.login.LoginMethodFragment;
import app.login.LoginModelImpl;
import app.login.LoginPresenter;
import ui.deferred.LoaderController;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.renletix.maccabipregnancy.R;
import com.renletix.maccabipregnancy.ui.pelriria.fab.PAPelriRiaFAB;

import dagger.android.DispatchingAndroidInjector;

public class LoginActivity extends CoreActivity implements LoaderController, LoginActivityController
{
    public static final int DEFAULT_VALUE = 0;

    public View loaderView;
    public LottieAnimationView loaderAnimation;

    public LoginModelImpl loginRepository;
    public DispatchingAndroidInjector<Fragment> androidInjector;


    @Override
    public final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
        return androidInjector;
    }

    /**
     * Login errors are shown by the login screen itself; there is no error state to clear.
     */
    @Override
    public final Cleanable Z() {
        return () -> { };
    }


    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final void onActivityResume()
    {
        View fab = findViewById(R.id.fab);
        // The shift happens only while the button is shown, so onPause must see the same
        // visibility for the two shifts to cancel.
        if (fab.getVisibility() == View.VISIBLE)
        {
            PAPelriRiaFAB paFab = (PAPelriRiaFAB)fab;
            Resources res = getResources();
            // Shifts the saved position of the visible movements button by -20dp
            int pxVal = (int)TypedValue.applyDimension(1, 20, res != null ? res.getDisplayMetrics() : null);
            int state = PAPelriRiaFAB.DEFAULT_STATE;
            float currentY = DraggableFrameLayout.savedY;
            // savedY is static, so this shift is seen by every DraggableFrameLayout that reads it,
            // not only by this screen.
            DraggableFrameLayout.savedY = currentY - pxVal;
        }
        super.onActivityResume();
    }
 @Override
    public final void onCreateActivity(Bundle bundle)
    {
        super.onCreateActivity(bundle);
        setContentView(R.layout.activity_login_with_loader);

        Toolbar toolbar = findViewById(R.id.toolbar);
        View closeBtn = toolbar.findViewById(R.id.btn_menuActionBack);
        AccessibilityTextHelper.setCloseAccessibility(closeBtn);
        closeBtn.setOnClickListener(new ClickDispatcher(this, 15));
        setSupportActionBar(toolbar);

        loaderView = findViewById(R.id.v_loaderAnimation);
        loaderAnimation = loaderView.findViewById(R.id.animation_view);
        loaderView.setOnTouchListener(new ModeTouchListener(3));

        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        UiHelpers.ActivityHelper.setLightStatusBars(this, true);

        // Stays false when there is no Intent or the extra is absent.
        boolean shouldDisableWeakLogin = false;
        if (getIntent() != null) {
            shouldDisableWeakLogin = getIntent().getBooleanExtra("EXTRA_SHOULD_DISABLE_WEAK_LOGIN", false);
        }

        Bundle args = new Bundle();
        args.putBoolean("EXTRA_SHOULD_DISABLE_WEAK_LOGIN", shouldDisableWeakLogin);
        
        LoginMethodFragment loginFragment = new LoginMethodFragment();
        loginFragment.setArguments(args);
        
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction fragTrans = fragmentManager.beginTransaction();
        fragTrans.add(R.id.container, (Fragment)loginFragment, "LoginContainerFragment");
        
        // The transaction goes on the back stack only when entries already exist. With an empty
        // stack, the fragment is added without an entry, so back leaves the activity instead of
        // removing the fragment.
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount != 0) {
            String backStackCleared = null; 
            fragTrans.addToBackStack(backStackCleared);
        }
        fragTrans.commit();
        
        LoginModelImpl loginModel = loginRepository;
        LoginPresenter loginPresenter = new LoginPresenter();
        // The presenter starts with no login pending, a user id of -1 and no password. The
        // fragment receives it through setPresenter, and the presenter reaches the fragment
        // through view.
        loginPresenter.loginPending = false;
        loginPresenter.savedUserId = -1;
        loginPresenter.savedPassword = null;
        loginPresenter.view = loginFragment;
        loginPresenter.loginUseCase = loginModel;
        
        loginFragment.setPresenter(loginPresenter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        View fab = findViewById(R.id.fab);
        // 0 is View.VISIBLE, the same test onActivityResume makes, and here it runs after
        // super.onPause.
        if (fab.getVisibility() == 0) {
            PAPelriRiaFAB paFab = (PAPelriRiaFAB)fab;
            Resources res = getResources();
            // Shifts the saved position of the visible movements button by +20dp
            int pxVal = (int)TypedValue.applyDimension(1, -20, res != null ? res.getDisplayMetrics() : null);
            int state = PAPelriRiaFAB.DEFAULT_STATE;
            float currentY = DraggableFrameLayout.savedY;
            DraggableFrameLayout.savedY = currentY - pxVal;
        }
    }

    @Override
    public final void showLoader() {
        // Each step is guarded, so calling showLoader while the loader is already showing leaves
        // the running animation and the visibility alone.
        if (!loaderAnimation.isAnimating()) {
            loaderAnimation.playAnimation();
        }
        if (loaderView.getVisibility() != 0) {
            loaderView.setVisibility(0);
        }
    }

    @Override
    public final void hideLoader() {
        // pauseAnimation is called only when the loader is actually animating, and it keeps the
        // current frame.
        if (loaderAnimation.isAnimating()) {
            loaderAnimation.pauseAnimation();
        }
        // GONE, so the hidden loader takes no layout space.
        loaderView.setVisibility(View.GONE);
    }
}
