package app.injection;

import com.google.gson.Gson;

/**
 * Index 0 and every other index run the same build steps, so all instances end up equally
 * configured.
 */
public final class RetrofitClientFactory implements javax.inject.Provider {

    public final VisitInstructionsDataBinding module;

    public final javax.inject.Provider responseProvider;

    public final javax.inject.Provider gsonProvider;

    public final javax.inject.Provider clientProvider;

    public final int providerIndex;

    public RetrofitClientFactory(final VisitInstructionsDataBinding visitInstructionsDataBinding,
                                 final javax.inject.Provider provider,
                                 final javax.inject.Provider provider2,
                                 final javax.inject.Provider provider3,
                                 final int n) {
        this.providerIndex = n;
        this.module = visitInstructionsDataBinding;
        this.responseProvider = provider;
        this.gsonProvider = provider2;
        this.clientProvider = provider3;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0: {
                final okhttp3.HttpUrl response = (okhttp3.HttpUrl) this.responseProvider.get();
                final Gson gson = (Gson) this.gsonProvider.get();
                final okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) this.clientProvider.get();
                // A new builder is used per call; the client and response source are set on it
                // before any converters are added.
                final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
                builder.client(client);
                builder.baseUrl(response);
                final retrofit2.converter.scalars.ScalarsConverterFactory converter = retrofit2.converter.scalars.ScalarsConverterFactory.create();
                final java.util.List converterFactories = builder.converterFactories();
                // The list keeps insertion order, so ko.d_2 always sits ahead of the Gson-backed
                // entry.
                converterFactories.add(converter);
                converterFactories.add(retrofit2.converter.gson.GsonConverterFactory.create(gson));
                builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
                return builder.build();
            }
            // This matches case 0 step for step; a change made there must be copied here to keep
            // the two indexes alike.
            default: {
                final okhttp3.HttpUrl response = (okhttp3.HttpUrl) this.responseProvider.get();
                final Gson gson = (Gson) this.gsonProvider.get();
                final okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) this.clientProvider.get();
                final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
                builder.client(client);
                builder.baseUrl(response);
                final retrofit2.converter.scalars.ScalarsConverterFactory converter = retrofit2.converter.scalars.ScalarsConverterFactory.create();
                final java.util.List converterFactories = builder.converterFactories();
                converterFactories.add(converter);
                converterFactories.add(retrofit2.converter.gson.GsonConverterFactory.create(gson));
                builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
                return builder.build();
            }
        }
    }

}
