/*
 * Dagger Android injector builder for PregnancyFirstInnerFragment, adding no members of its own.
 */
package app.injection;

import pregnancy.PregnancyFirstInnerFragment;

public abstract class PregnancyFirstInnerFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyFirstInnerFragment> {}
