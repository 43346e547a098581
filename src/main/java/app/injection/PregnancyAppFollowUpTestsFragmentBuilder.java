/*
 * Dagger Android injector builder for PregnancyAppFollowUpTestsFragment; it declares no members of
 * its own.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment;

public abstract class PregnancyAppFollowUpTestsFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppFollowUpTestsFragment> {}
