/*
 * Dagger Android injector builder for TrimesterTestsFragment; its body is empty.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimesterTestsFragment;

public abstract class TrimesterTestsFragmentBuilder extends dagger.android.AndroidInjector.Builder<TrimesterTestsFragment> {}
