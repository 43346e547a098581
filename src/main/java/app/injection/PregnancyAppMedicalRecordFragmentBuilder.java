/*
 * Dagger Android injector builder for PregnancyAppMedicalRecordFragment; it declares no members of
 * its own.
 */
package app.injection;

import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppMedicalRecordFragment;

public abstract class PregnancyAppMedicalRecordFragmentBuilder extends dagger.android.AndroidInjector.Builder<PregnancyAppMedicalRecordFragment> {}
