/*
 * Dagger Android injector builder for PregnancyAppLastPeriodDateFragment; it declares no members
 * of its own body.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.registration.lastperioddate.view.PregnancyAppLastPeriodDateFragment;

public abstract class PregnancyAppLastPeriodDateFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppLastPeriodDateFragment> {}
