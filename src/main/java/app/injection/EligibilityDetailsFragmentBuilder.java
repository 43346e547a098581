/*
 * Dagger Android injector builder for EligibilityDetailsFragment; its body is empty.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityDetailsFragment;

public abstract class EligibilityDetailsFragmentBuilder extends dagger.android.AndroidInjector.Builder<EligibilityDetailsFragment> {}
