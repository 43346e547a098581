package app.injection;

import java.util.Set;

/**
 * Builds a new client from a provider-supplied builder after both interceptor sets are merged in.
 */
public final class ApiClientFactory implements javax.inject.Provider {

    public final javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider;

    public final javax.inject.Provider<Set<okhttp3.Interceptor>> firstSetProvider;

    public final javax.inject.Provider<Set<okhttp3.Interceptor>> secondSetProvider;


    public ApiClientFactory(final javax.inject.Provider provider,
                            final app.di.factory2.SetFactory provider2,
                            final app.di.factory2.SetFactory provider3) {
        this.builderProvider = provider;

        this.firstSetProvider = provider2;

        this.secondSetProvider = provider3;
    }

    @Override
    public final Object get() {
        // All three inputs are fetched on every get(), and each call returns a newly constructed
        // client.
        final okhttp3.OkHttpClient.Builder builder = this.builderProvider.get();
        final Set<okhttp3.Interceptor> firstSet = this.firstSetProvider.get();
        final Set<okhttp3.Interceptor> secondSet = this.secondSetProvider.get();
        // the two sets go into the builder's two separate interceptor lists
        builder.networkInterceptors().addAll(firstSet);
        builder.interceptors().addAll(secondSet);
        return builder.build();
    }

}
