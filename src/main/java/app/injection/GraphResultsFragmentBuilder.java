/*
 * Dagger Android injector builder for GraphResultsFragment, adding no members of its own.
 */
package app.injection;

import app.chart.scatter.GraphResultsFragment;

public abstract class GraphResultsFragmentBuilder extends dagger.android.AndroidInjector.Builder<GraphResultsFragment> {}
