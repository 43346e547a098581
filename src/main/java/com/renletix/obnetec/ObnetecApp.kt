/*
 * Sets up the app process: publishes the Application through static fields, builds and injects the
 * component, installs activity injection callbacks, starts watching the process lifecycle, then
 * initialises LabsSDK. The injected dispatchers are returned to the injector interfaces.
 */
package com.renletix.obnetec

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import app.di5.ActivityInjectionCallbacks
import app.di5.AppComponent
import appinjector.HasActivityInjector
import com.obnetec.labssdk.sdk.common.LabsSDK
import com.renletix.obnetec.f5.AppLifecycleObserver
import dagger.android.DispatchingAndroidInjector
import fragmentinjector.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * The Application: builds the component, injects activities (through ActivityInjectionCallbacks)
 * and fragments, and watches the process going to the background and back.
 */
class ObnetecApp : Application(), HasActivityInjector, HasSupportFragmentInjector {

    companion object {
        @JvmStatic
        lateinit var instance: ObnetecApp

        @JvmStatic
        lateinit var appContext: Context
    }

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Reading these lateinit statics before this point throws
        // UninitializedPropertyAccessException.
        instance = this
        appContext = applicationContext
        component = AppComponent(this)
        // Fills the three @Inject fields. It must run before the observer is added below and
        // before either injector method is called.
        component.inject(this)
        registerActivityLifecycleCallbacks(ActivityInjectionCallbacks())
        // The process-wide owner reports foreground and background for the app as a whole, not for
        // single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        LabsSDK.init(this)
    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> = activityInjector

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentInjector
}
