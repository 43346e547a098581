/*
 * Dagger Android injector builder for IntroFragment, adding no members of its own.
 */
package app.injection;

import app.intro.IntroFragment;

public abstract class IntroFragmentBuilder extends dagger.android.AndroidInjector.Builder<IntroFragment> {}
