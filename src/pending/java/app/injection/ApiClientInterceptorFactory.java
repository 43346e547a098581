/*
 * Takes a builder from one provider, passes it the yn.a_2 from a second provider through its a
 * method, and constructs an mn.v_2 from that builder.
 */
package app.injection;

public final class ApiClientInterceptorFactory implements oj.a_2 {

    public final oj.a_2<mn.v_2.a_2> builderProvider;

    public final oj.a_2<yn.a_2> interceptorProvider;


    public ApiClientInterceptorFactory(final oj.a_2<mn.v_2.a_2> provider,
                                       final oj.a_2<yn.a_2> provider2) {
        this.builderProvider = provider;
        this.interceptorProvider = provider2;
    }

    @Override
    public final Object get() {
        final mn.v_2.a_2 builder = this.builderProvider.get();
        builder.a((yn.a_2) this.interceptorProvider.get());
        return new mn.v_2(builder);
    }

}
