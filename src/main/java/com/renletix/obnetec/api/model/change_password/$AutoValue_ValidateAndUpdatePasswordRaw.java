/*
 * Immutable value holding two flags from a password update response, with value equality, hashing,
 * a readable string and a builder that refuses to build until both flags are set. The concrete
 * subclass holds the JSON adapter, while this class holds the fields and the logic that every
 * instance shares.
 */
package com.renletix.obnetec.api.model.change_password;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ValidateAndUpdatePasswordRaw extends ValidateAndUpdatePasswordRaw {

  private final boolean updateSuccess;
  private final boolean authenticationSuccess;

  public $AutoValue_ValidateAndUpdatePasswordRaw(
      boolean updateSuccess,
      boolean authenticationSuccess) {
    this.updateSuccess = updateSuccess;
    this.authenticationSuccess = authenticationSuccess;
  }

  @SerializedName("update_success")
  @Override
  public boolean updateSuccess() {
    return updateSuccess;
  }

  @SerializedName("authentication_success")
  @Override
  public boolean authenticationSuccess() {
    return authenticationSuccess;
  }

  @Override
  public String toString() {
    return "ValidateAndUpdatePasswordRaw{"
        + "updateSuccess=" + updateSuccess + ", "
        + "authenticationSuccess=" + authenticationSuccess
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ValidateAndUpdatePasswordRaw qualifies, not only this class, and the other side's flags
    // are read through its accessors, so other implementations compare equal when both flags
    // match.
    if (o instanceof ValidateAndUpdatePasswordRaw) {
      ValidateAndUpdatePasswordRaw that = (ValidateAndUpdatePasswordRaw) o;
      return (this.updateSuccess == that.updateSuccess())
           && (this.authenticationSuccess == that.authenticationSuccess());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean uses as hash codes for true and false; each step
    // multiplies by the prime 1000003 before mixing in the next flag.
    h ^= updateSuccess ? 1231 : 1237;
    h *= 1000003;
    h ^= authenticationSuccess ? 1231 : 1237;
    return h;
  }

  public static class Builder implements ValidateAndUpdatePasswordRaw.Builder {
    private boolean updateSuccess;
    private boolean authenticationSuccess;
    /**
     * Records which setters have been called: bit 1 for updateSuccess, bit 2 for
     * authenticationSuccess, so 3 means both are set.
     */
    private byte set$0;
    @Override
    public ValidateAndUpdatePasswordRaw.Builder updateSuccess(boolean updateSuccess) {
      this.updateSuccess = updateSuccess;
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public ValidateAndUpdatePasswordRaw.Builder authenticationSuccess(boolean authenticationSuccess) {
      this.authenticationSuccess = authenticationSuccess;
      set$0 |= (byte) 2;
      return this;
    }
    @Override
    public ValidateAndUpdatePasswordRaw build() {
      // Calling only authenticationSuccess leaves set$0 at 2, so the exception message is "Missing
      // required properties: updateSuccess".
      if (set$0 != 3) {
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" updateSuccess");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" authenticationSuccess");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValidateAndUpdatePasswordRaw(
          this.updateSuccess,
          this.authenticationSuccess);
    }
  }

}
