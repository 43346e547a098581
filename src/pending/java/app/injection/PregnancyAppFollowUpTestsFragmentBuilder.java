package app.injection;

import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment;

/**
 * Empty body; the parent is bound to PregnancyAppFollowUpTestsFragment and supplies all behavior.
 */
public abstract class PregnancyAppFollowUpTestsFragmentBuilder extends dagger.android.a_2.a_3<PregnancyAppFollowUpTestsFragment> {}
