/*
 * Dagger Android injector builder for PregnancyAppRecommendedTestForTrimester; it declares no
 * members of its own body.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.domains.tests.PregnancyAppRecommendedTestForTrimester;

public abstract class PregnancyAppRecommendedTestForTrimesterBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppRecommendedTestForTrimester> {}
