package app.auth.mapper;

public final class AuthTokenMapperProvider implements javax.inject.Provider {
    public static final AuthTokenMapperProvider instance = new AuthTokenMapperProvider();

    /** The name the provider tables read it under. */
    public static final AuthTokenMapperProvider INSTANCE = instance;

    @Override
    public final Object get() {
        return new AuthTokenResponseMapper();
    }
}
