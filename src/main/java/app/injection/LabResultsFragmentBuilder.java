/*
 * Dagger Android injector builder for LabResultsFragment, adding no members of its own.
 */
package app.injection;

import app.labresults.LabResultsFragment;

public abstract class LabResultsFragmentBuilder extends dagger.android.AndroidInjector.Builder<LabResultsFragment> {}
