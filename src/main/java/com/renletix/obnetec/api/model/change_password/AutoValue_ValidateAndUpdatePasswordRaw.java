/*
 * Concrete value class plus a Gson TypeAdapter that writes and reads the two flags as a JSON
 * object keyed update_success and authentication_success. Both directions fetch the Boolean
 * adapter from the Gson instance on first use and keep it in one field they share. Reading is
 * lenient: keys may come in any order, and unknown keys or null values are skipped.
 */
package com.renletix.obnetec.api.model.change_password;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ValidateAndUpdatePasswordRaw extends $AutoValue_ValidateAndUpdatePasswordRaw {

  public AutoValue_ValidateAndUpdatePasswordRaw(
      boolean updateSuccess,
      boolean authenticationSuccess) {
    super(updateSuccess, authenticationSuccess);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ValidateAndUpdatePasswordRaw> {

    private final Gson gson;
    /**
     * Filled on first use and volatile so that other threads see the stored adapter; if two
     * threads race, the only cost is an extra getAdapter call.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValidateAndUpdatePasswordRaw object) throws IOException {
      // A null value is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("update_success");
      // Copying the field into a local means the null check and the write below use the same
      // reference.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.updateSuccess());
      jsonWriter.name("authentication_success");
      TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
      if (boolean__adapter1 == null) {
        this.boolean__adapter = boolean__adapter1 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter1.write(jsonWriter, object.authenticationSuccess());
      jsonWriter.endObject();
    }

    @Override
    public ValidateAndUpdatePasswordRaw read(JsonReader jsonReader) throws IOException {
      JsonToken _peek = jsonReader.peek();
      if (_peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A key that never appears leaves its flag false, so {} reads as both flags false.
      boolean updateSuccess = false;
      boolean authenticationSuccess = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so the flag keeps its false default and the
        // unboxing below never sees null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "update_success": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            updateSuccess = boolean__adapter.read(jsonReader);
            continue;
          }
          case "authentication_success": {
            TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
            if (boolean__adapter1 == null) {
              this.boolean__adapter = boolean__adapter1 = gson.getAdapter(Boolean.class);
            }
            authenticationSuccess = boolean__adapter1.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped, so {"update_success":true,"extra":1} reads as updateSuccess
          // true and authenticationSuccess false.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ValidateAndUpdatePasswordRaw(updateSuccess, authenticationSuccess);
    }
  }

}
