/*
 * Dagger Android injector builder for PAIntroFirstPregnancyFragment; it declares no members of its
 * own.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroFirstPregnancyFragment;

public abstract class PAIntroFirstPregnancyFragmentBuilder extends dagger.android.AndroidInjector.Builder<PAIntroFirstPregnancyFragment> {}
