package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import databinding.MedicalRecordErrorBinding;

import com.renletix.maccabipregnancy.ui.view.medicalrecord.UserDetailsFromClicksCustomView;

/**
 * Holds the user-details views. userInfoBinding is a nested binding, not a view, so its views are
 * reached through it.
 */
public final class UserDetailsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final UserDetailsFromClicksCustomView userDetailsView;

    @NonNull
    public final MedicalRecordErrorBinding userInfoBinding;

    public UserDetailsBinding(@NonNull LinearLayout rootLayout, @NonNull UserDetailsFromClicksCustomView userDetailsView, @NonNull MedicalRecordErrorBinding userInfoBinding) {
        this.rootLayout = rootLayout;
        this.userDetailsView = userDetailsView;
        this.userInfoBinding = userInfoBinding;
    }

    /**
     * Returns rootLayout as the root view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
