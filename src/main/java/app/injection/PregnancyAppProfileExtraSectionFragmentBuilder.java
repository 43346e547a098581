/*
 * Dagger Android injector builder for PregnancyAppProfileExtraSectionFragment; it declares no
 * members of its own body.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.profile.profileextrasection.view.PregnancyAppProfileExtraSectionFragment;

public abstract class PregnancyAppProfileExtraSectionFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppProfileExtraSectionFragment> {}
