/*
 * Public type for the password update response: callers get values through the builder or the Gson
 * adapter and read the two flags through the abstract accessors.
 */
package com.renletix.obnetec.api.model.change_password;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ValidateAndUpdatePasswordRaw {

    @NonNull
    public static ValidateAndUpdatePasswordRaw.Builder builder() {
        // build() on this builder throws until both flags have been set.
        return new $AutoValue_ValidateAndUpdatePasswordRaw.Builder();
    }

    @NonNull
    public static TypeAdapter<ValidateAndUpdatePasswordRaw> typeAdapter(@NonNull Gson gson) {
        // Each call returns a new adapter bound to the Gson instance it is given.
        return new AutoValue_ValidateAndUpdatePasswordRaw.GsonTypeAdapter(gson);
    }

    @SerializedName("update_success")
    public abstract boolean updateSuccess();

    @SerializedName("authentication_success")
    public abstract boolean authenticationSuccess();

    public interface Builder {

        Builder updateSuccess(boolean value);

        Builder authenticationSuccess(boolean value);

        ValidateAndUpdatePasswordRaw build();
    }
}
