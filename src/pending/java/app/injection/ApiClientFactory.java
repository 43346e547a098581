/*
 * Builds an mn.v_2 from a builder supplied by one provider, after adding the contents of two sets
 * from two further providers to the builder's d and c fields.
 */
package app.injection;

import java.util.Set;

public final class ApiClientFactory implements oj.a_2 {

    public final oj.a_2<mn.v_2.a_2> builderProvider;

    public final oj.a_2<Set<mn.s_2>> firstSetProvider;

    public final oj.a_2<Set<mn.s_2>> secondSetProvider;


    public ApiClientFactory(final oj.a_2 provider,
                            final mi.d_2 provider2,
                            final mi.d_2 provider3) {
        this.builderProvider = provider;

        this.firstSetProvider = provider2;

        this.secondSetProvider = provider3;
    }

    @Override
    public final Object get() {
        // The builder returned by the provider is changed in place by the two addAll calls, not
        // copied first.
        final mn.v_2.a_2 builder = this.builderProvider.get();
        final Set<mn.s_2> firstSet = this.firstSetProvider.get();
        final Set<mn.s_2> secondSet = this.secondSetProvider.get();
        // the two sets go into the builder's two separate interceptor lists
        builder.d.addAll(firstSet);
        builder.c.addAll(secondSet);
        // Both sets are added before the builder is handed to the constructor.
        return new mn.v_2(builder);
    }

}
