package fragmentinjector;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Implemented by the activities (CoreActivity) and the Application; FragmentInjectionCallbacks
 * injects each created fragment with the nearest one.
 */
public interface HasSupportFragmentInjector {
    DispatchingAndroidInjector<Fragment> supportFragmentInjector();
}
