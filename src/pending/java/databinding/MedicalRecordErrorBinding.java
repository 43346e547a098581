package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding of the included medical-record error layout. Only its root LinearLayout is kept; the
 * caller checks that medicalRecordsTitle and medicalRecordsBody exist inside it.
 */
public final class MedicalRecordErrorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public MedicalRecordErrorBinding(@NonNull LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
