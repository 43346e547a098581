/*
 * Builds an object with an ho.a0_2.b_2 builder fed by three providers: the mn.v_2 goes to e, the
 * mn.r_2 goes to c, and the Gson becomes a jo.a_2 converter entry. After ko.d_2 and that Gson
 * entry are appended to the builder's c list, an io.g_2 is registered through a and d() produces
 * the result. The case 0 and default branches are the same step for step, so any providerIndex
 * gives an equivalent result.
 */
package app.injection;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class RetrofitServiceFactory implements oj.a_2 {

    public final VisitInstructionsDataBinding module;

    /**
     * Expected to hold an mn.r_2; the cast in get() fails with ClassCastException on any other
     * type.
     */
    public final oj.a_2 responseProvider;

    public final oj.a_2 gsonProvider;

    /**
     * Supplies the mn.v_2 given to the builder's e method.
     */
    public final oj.a_2 clientProvider;

    public final int providerIndex;

    public RetrofitServiceFactory(final VisitInstructionsDataBinding visitInstructionsDataBinding,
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
                // Appended in this order, so ko.d_2 comes before the Gson-based factory in the
                // list.
                converterFactories.add(converter);
                converterFactories.add(jo.a_2.c(gson));
                builder.a(new io.g_2());
                return builder.d();
            }
            default: {
                final mn.r_2 response = (mn.r_2) this.responseProvider.get();
                final Gson gson = (Gson) this.gsonProvider.get();
                final mn.v_2 client = (mn.v_2) this.clientProvider.get();
                // A new builder is made per call, so no builder state carries over between get()
                // calls.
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
