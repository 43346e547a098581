/*
 * Dagger Android injector builder for PAIntroAdditionalPregnancyFragment; it declares no members
 * of its own.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroAdditionalPregnancyFragment;

public abstract class PAIntroAdditionalPregnancyFragmentBuilder extends dagger.android.AndroidInjector.Builder<PAIntroAdditionalPregnancyFragment> {}
