/*
 * Holds a user-details layout: a LinearLayout root, the UserDetailsFromClicksCustomView inside it
 * and a nested LinearLayoutContainerBinding. All three are stored as given, and c returns the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.renletix.maccabipregnancy.ui.view.medicalrecord.UserDetailsFromClicksCustomView;

public final class UserDetailsBinding implements z1.a_2 {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final UserDetailsFromClicksCustomView userDetailsView;

    /**
     * This field is a binding object rather than a view, so the nested views are reached through
     * its own fields.
     */
    @NonNull
    public final LinearLayoutContainerBinding userInfoBinding;

    public UserDetailsBinding(@NonNull LinearLayout rootLayout, @NonNull UserDetailsFromClicksCustomView userDetailsView, @NonNull LinearLayoutContainerBinding userInfoBinding) {
        this.rootLayout = rootLayout;
        this.userDetailsView = userDetailsView;
        this.userInfoBinding = userInfoBinding;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

}
