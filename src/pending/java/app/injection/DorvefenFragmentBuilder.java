package app.injection;

import app.dorvefen.DorvefenFragment;

/**
 * Declares nothing itself; the parent, typed to DorvefenFragment, provides everything.
 */
public abstract class DorvefenFragmentBuilder extends dagger.android.a_2.a_3<DorvefenFragment> {}
