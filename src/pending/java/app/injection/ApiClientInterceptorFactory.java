package app.injection;

/**
 * Each get() takes a builder from its provider, adds one interceptor to it, and returns a newly
 * built client.
 */
public final class ApiClientInterceptorFactory implements javax.inject.Provider {

    public final javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider;

    public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider;


    public ApiClientInterceptorFactory(final javax.inject.Provider<okhttp3.OkHttpClient.Builder> provider,
                                       final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> provider2) {
        this.builderProvider = provider;
        this.interceptorProvider = provider2;
    }

    @Override
    public final Object get() {
        final okhttp3.OkHttpClient.Builder builder = this.builderProvider.get();
        builder.addInterceptor((okhttp3.logging.HttpLoggingInterceptor) this.interceptorProvider.get());
        return builder.build();
    }

}
