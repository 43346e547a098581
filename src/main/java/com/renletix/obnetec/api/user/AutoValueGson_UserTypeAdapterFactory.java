package com.renletix.obnetec.api.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * The type adapter factory that auto-value-gson generates for the user API's AutoValue types
 * (TypeAdapterFactoryProvider's default case). The tree holds no such type, so it adapts none and
 * Gson keeps its own adapters.
 */
public final class AutoValueGson_UserTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
