package app.injection;

import com.google.gson.Gson;

/**
 * Like the other builder factories, but the base address is fixed per index and only the Gson
 * converter is added.
 */
public final class WebhookRetrofitFactory implements javax.inject.Provider {

    public final VisitInstructionsDataBinding module;

    public final javax.inject.Provider gsonProvider;

    public final javax.inject.Provider clientProvider;

    public final int providerIndex;

    public WebhookRetrofitFactory(final VisitInstructionsDataBinding visitInstructionsDataBinding,
                                  final javax.inject.Provider provider,
                                  final javax.inject.Provider provider2,
                                  final int n) {
        this.providerIndex = n;
        this.module = visitInstructionsDataBinding;
        this.gsonProvider = provider;
        this.clientProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0: {
                final Gson gson = (Gson) this.gsonProvider.get();
                final okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) this.clientProvider.get();
                final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
                builder.client(client);
                // The address is a literal in code; unlike the other builder factories, no
                // injected value sets it here.
                builder.baseUrl("https://hook.us1.make.celonis.com");
                final retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
                builder.addConverterFactory(converterFactory);
                builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
                return builder.build();
            }
            // Every index other than 0 gets this second fixed address; nothing else differs from
            // case 0.
            default: {
                final Gson gson = (Gson) this.gsonProvider.get();
                final okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) this.clientProvider.get();
                final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
                builder.client(client);
                builder.baseUrl("https://jsonplaceholder.typicode.com");
                final retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
                builder.addConverterFactory(converterFactory);
                builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
                return builder.build();
            }
        }
    }

}
