/*
 * Dagger Android injector builder for PregnancyAppLabResultsFragment; it declares no members of
 * its own.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.labresults.views.PregnancyAppLabResultsFragment;

public abstract class PregnancyAppLabResultsFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppLabResultsFragment> {}
