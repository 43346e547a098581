package databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.databinding.LinearLayoutContainerBinding;

/**
 * Binding of the included medical-record error layout. Only its root LinearLayout is kept; the
 * caller checks that medicalRecordsTitle and medicalRecordsBody exist inside it. It is the
 * LinearLayoutContainerBinding that UserDetailsBinding holds.
 */
public final class MedicalRecordErrorBinding extends LinearLayoutContainerBinding {
    public MedicalRecordErrorBinding(@NonNull LinearLayout linearLayout) {
        super(linearLayout);
    }
}
