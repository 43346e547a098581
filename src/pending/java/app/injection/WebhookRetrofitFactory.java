/*
 * Builds an object through an ho.a0_2.b_2 builder from an upstream Gson and mn.v_2, in the same
 * way as the other builder factories here but without an mn.r_2 or a ko.d_2 entry. The index picks
 * the string passed to b: index 0 uses one fixed host and any other index uses a second one. This
 * factory adds only the Gson-based jo.a_2 to the builder's c list.
 */
package app.injection;

import com.google.gson.Gson;

public final class WebhookRetrofitFactory implements oj.a_2 {

    public final VisitInstructionsDataBinding module;

    public final oj.a_2 gsonProvider;

    public final oj.a_2 clientProvider;

    /**
     * Only 0 is told apart; negative or larger values all take the default host.
     */
    public final int providerIndex;

    public WebhookRetrofitFactory(final VisitInstructionsDataBinding visitInstructionsDataBinding,
                                  final oj.a_2 provider,
                                  final oj.a_2 provider2,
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
                final mn.v_2 client = (mn.v_2) this.clientProvider.get();
                final ho.a0_2.b_2 builder = new ho.a0_2.b_2();
                builder.e(client);
                builder.b("https://hook.us1.make.celonis.com");
                final jo.a_2 converterFactory = jo.a_2.c(gson);
                // The Gson converter is the one entry this factory appends; no ko.d_2 precedes it
                // here.
                builder.c.add(converterFactory);
                builder.a(new io.g_2());
                return builder.d();
            }
            default: {
                final Gson gson = (Gson) this.gsonProvider.get();
                final mn.v_2 client = (mn.v_2) this.clientProvider.get();
                final ho.a0_2.b_2 builder = new ho.a0_2.b_2();
                builder.e(client);
                // Reached for every index other than 0.
                builder.b("https://jsonplaceholder.typicode.com");
                final jo.a_2 converterFactory = jo.a_2.c(gson);
                builder.c.add(converterFactory);
                builder.a(new io.g_2());
                return builder.d();
            }
        }
    }

}
