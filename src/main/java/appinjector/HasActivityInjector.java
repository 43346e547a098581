package appinjector;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Implemented by the Application; ActivityInjectionCallbacks injects each created activity with it.
 */
public interface HasActivityInjector {
    DispatchingAndroidInjector<Activity> activityInjector();
}
