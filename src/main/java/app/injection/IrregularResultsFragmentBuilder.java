/*
 * Dagger Android injector builder for IrregularResultsFragment, adding no members of its own.
 */
package app.injection;

import app.labresults3.IrregularResultsFragment;

public abstract class IrregularResultsFragmentBuilder extends dagger.android.AndroidInjector.Builder<IrregularResultsFragment> {}
