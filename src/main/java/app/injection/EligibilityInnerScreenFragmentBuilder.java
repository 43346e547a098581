/*
 * Dagger Android injector builder for EligibilityInnerScreenFragment; it declares no members of
 * its own.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment;

public abstract class EligibilityInnerScreenFragmentBuilder extends dagger.android.AndroidInjector.Builder<EligibilityInnerScreenFragment> {}
