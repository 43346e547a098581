/*
 * Dagger Android injector builder for PregnancyAppHeaderFragment; its body is empty.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.main.header.view.PregnancyAppHeaderFragment;

public abstract class PregnancyAppHeaderFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppHeaderFragment> {}
