package app.injection;

import app.dorvefen.DorvefenFragment;

/**
 * Declares nothing itself; the parent, typed to DorvefenFragment, provides everything.
 */
public abstract class DorvefenFragmentBuilder extends dagger.android.AndroidInjector.Builder<DorvefenFragment> {}
