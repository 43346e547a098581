/*
 * Dagger Android injector builder for PregnancyAppProfileUserNameFragment; it declares no members
 * of its own body.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppProfileUserNameFragment;

public abstract class PregnancyAppProfileUserNameFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppProfileUserNameFragment> {}
