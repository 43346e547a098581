package app.injection;

import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment;

/**
 * Empty body; the parent is bound to EligibilityInnerScreenFragment.
 */
public abstract class EligibilityInnerScreenFragmentBuilder extends dagger.android.a_2.a_3<EligibilityInnerScreenFragment> {}
