/*
 * Dagger Android injector builder for PregnancyAppProfileFragment; its body is empty.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment;

public abstract class PregnancyAppProfileFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppProfileFragment> {}
