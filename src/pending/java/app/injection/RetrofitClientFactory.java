/*
 * Assembles an object through an ho.a0_2.b_2 builder from three upstream values: an mn.v_2 passed
 * to e, an mn.r_2 passed to c, and a Gson used to make a converter factory. The builder's c list
 * receives a new ko.d_2 and then jo.a_2.c(gson), an io.g_2 goes through a, and d() yields the
 * result. Both switch branches run identical steps, so providerIndex has no effect on the outcome.
 */
package app.injection;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class RetrofitClientFactory implements oj.a_2 {

    public final VisitInstructionsDataBinding module;

    /**
     * Its value is cast to mn.r_2 in get(); a value of a different type throws ClassCastException.
     */
    public final oj.a_2 responseProvider;

    public final oj.a_2 gsonProvider;

    /**
     * Cast to mn.v_2 and handed to the builder's e method.
     */
    public final oj.a_2 clientProvider;

    public final int providerIndex;

    public RetrofitClientFactory(final VisitInstructionsDataBinding visitInstructionsDataBinding,
                                 final oj.a_2 provider,
                                 final oj.a_2 provider2,
                                 final oj.a_2 provider3,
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
                final mn.r_2 response = (mn.r_2) this.responseProvider.get();
                final Gson gson = (Gson) this.gsonProvider.get();
                final mn.v_2 client = (mn.v_2) this.clientProvider.get();
                final ho.a0_2.b_2 builder = new ho.a0_2.b_2();
                builder.e(client);
                builder.c(response);
                final ko.d_2 converter = new ko.d_2();
                final ArrayList converterFactories = builder.c;
                // List order is kept: ko.d_2 sits ahead of the Gson-based entry.
                converterFactories.add(converter);
                converterFactories.add(jo.a_2.c(gson));
                builder.a(new io.g_2());
                return builder.d();
            }
            default: {
                final mn.r_2 response = (mn.r_2) this.responseProvider.get();
                final Gson gson = (Gson) this.gsonProvider.get();
                final mn.v_2 client = (mn.v_2) this.clientProvider.get();
                // Each get() starts from a fresh builder and converter list; only the three
                // upstream values may be shared between calls.
                final ho.a0_2.b_2 builder = new ho.a0_2.b_2();
                builder.e(client);
                builder.c(response);
                final ko.d_2 converter = new ko.d_2();
                final ArrayList converterFactories = builder.c;
                converterFactories.add(converter);
                converterFactories.add(jo.a_2.c(gson));
                builder.a(new io.g_2());
                return builder.d();
            }
        }
    }

}
