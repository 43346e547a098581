/*
 * Injects fragments that are AndroidSupportInjectionFragment instances when their fragment manager
 * reports them created. It walks up the parent fragments to the nearest holder of a support
 * fragment injector, falling back to the host activity and then the application, and hands the
 * fragment to that holder's injector. ActivityInjectionCallbacks registers it recursively, so
 * nested fragments pass through here too.
 */
package app.di5;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import checks.NullChecks;
import dagger.android.DispatchingAndroidInjector;
import fragmentinjector.HasSupportFragmentInjector;
import text.StringConcat;

public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public final void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        // Other fragment types fall through and are left uninjected.
        if (fragment instanceof AndroidSupportInjectionFragment){
            NullChecks.checkNotNull(fragment, "fragment");
            // Looks for the injector in the parent fragments, then in the activity and the application
            Fragment parentFragment = fragment;
            HasSupportFragmentInjector injectorHolder;
            while (true) {
                // The first ancestor implementing HasSupportFragmentInjector wins; for a child
                // inside holder fragment P inside activity A, P's injector is used rather than
                // A's.
                parentFragment = parentFragment.getParentFragment();
                if (parentFragment == null) {
                    Activity activity = fragment.getActivity();
                    if (activity instanceof HasSupportFragmentInjector) {
                        injectorHolder = (HasSupportFragmentInjector) activity;
                    } else {
                        // Reached only when neither any ancestor fragment nor the activity holds
                        // an injector, leaving the application as the last candidate.
                        if (!(activity.getApplication() instanceof HasSupportFragmentInjector)) {
                            throw new IllegalArgumentException(StringConcat.concat("No injector was found for ",
                                    fragment.getClass().getCanonicalName()));
                        }
                        injectorHolder = (HasSupportFragmentInjector) activity.getApplication();
                    }
                    break;
                }
                if (parentFragment instanceof HasSupportFragmentInjector) {
                    injectorHolder = (HasSupportFragmentInjector) parentFragment;
                    break;
                }
            }
            // Level 3 is Log.DEBUG, so this message appears only when that tag is loggable at
            // debug level.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d("dagger.android.support",
                        "An injector for " + fragment.getClass().getCanonicalName() + " was found in "
                        + injectorHolder.getClass().getCanonicalName());
            }
            DispatchingAndroidInjector injector = injectorHolder.supportFragmentInjector();
            // A null injector fails here, with the holder's class in the message.
            NullChecks.checkNotNullFormatted(injector, "%s.supportFragmentInjector() returned null",
                    injectorHolder.getClass());
            injector.inject(fragment);
            return;
        }
    }
}
