package app.injection;

import com.google.gson.Gson;

/**
 * Both index 0 and every other index follow the same steps, so the index does not change the
 * result.
 */
public final class RetrofitServiceFactory implements javax.inject.Provider {

    public final VisitInstructionsDataBinding module;

    public final javax.inject.Provider responseProvider;

    public final javax.inject.Provider gsonProvider;

    public final javax.inject.Provider clientProvider;

    public final int providerIndex;

    public RetrofitServiceFactory(final VisitInstructionsDataBinding visitInstructionsDataBinding,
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
                // Each get() starts from a new builder and sets the client and response source
                // before appending converters.
                final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
                builder.client(client);
                builder.baseUrl(response);
                final retrofit2.converter.scalars.ScalarsConverterFactory converter = retrofit2.converter.scalars.ScalarsConverterFactory.create();
                final java.util.List converterFactories = builder.converterFactories();
                // Insertion order is kept, so ko.d_2 comes first in the list and the Gson-backed
                // entry second.
                converterFactories.add(converter);
                converterFactories.add(retrofit2.converter.gson.GsonConverterFactory.create(gson));
                builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
                return builder.build();
            }
            // Same steps as case 0; edits to one branch need repeating in the other for the
            // indexes to stay equal.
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
