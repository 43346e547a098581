/*
 * Injects each newly created activity that implements HasSupportFragmentInjector, using the
 * activity injector its application supplies. It then gives every FragmentActivity's support
 * fragment manager a FragmentInjectionCallbacks, so that manager's fragments reach injection as
 * they are created. Only onActivityCreated does any work; the other lifecycle callbacks are empty.
 */
package app.di5;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import appinjector.HasActivityInjector;
import checks.NullChecks;
import dagger.android.DispatchingAndroidInjector;
import fragmentinjector.HasSupportFragmentInjector;
import text.StringConcat;

public final class ActivityInjectionCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Injection depends on the activity implementing HasSupportFragmentInjector; any other
        // activity skips straight to the fragment registration below.
        boolean hasSupportFragmentInjector = activity instanceof HasSupportFragmentInjector;
        if (hasSupportFragmentInjector){
            NullChecks.checkNotNull(activity, "activity");
            Application application = activity.getApplication();
            // The application must implement HasActivityInjector; if it does not, a
            // RuntimeException naming both classes aborts activity creation.
            if (!(application instanceof HasActivityInjector)) {
                throw new RuntimeException(StringConcat.concat(application.getClass().getCanonicalName(),
                        " does not implement ", HasActivityInjector.class.getCanonicalName()));
            }
            DispatchingAndroidInjector injector = ((HasActivityInjector) application).activityInjector();
            // A null injector fails here, with the application class in the message, before inject
            // is reached.
            NullChecks.checkNotNullFormatted(injector, "%s.activityInjector() returned null", application.getClass());
            injector.inject(activity);
        }
        if (activity instanceof FragmentActivity){
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // A new callbacks object is made per FragmentActivity, so each fragment manager holds
            // its own instance.
            FragmentInjectionCallbacks callbacks = new FragmentInjectionCallbacks();
            // Registers the callbacks recursively, so child fragments are injected too
            fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
