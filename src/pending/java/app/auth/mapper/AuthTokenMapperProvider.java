package app.auth.mapper;

public final class AuthTokenMapperProvider implements oj.a_2 {
    public static final AuthTokenMapperProvider instance = new AuthTokenMapperProvider();

    @Override
    public final Object get() {
        return new AuthTokenResponseMapper();
    }
}
