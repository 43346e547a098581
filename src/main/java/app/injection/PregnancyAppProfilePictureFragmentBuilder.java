/*
 * Dagger Android injector builder for PregnancyAppProfilePictureFragment; it declares no members
 * of its own body.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.profile.profilepicture.view.PregnancyAppProfilePictureFragment;

public abstract class PregnancyAppProfilePictureFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppProfilePictureFragment> {}
