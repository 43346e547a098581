/*
 * Edits each request's URL as text and proceeds down the chain with the rebuilt request.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class PortOverrideInterceptor implements Interceptor {

    public PortOverrideInterceptor() {
    }

    // Rewrites the Port parameter of the request URL to 8446
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Only the first match is replaced, and it needs a comma on both sides, e.g.
        // "a,Port=443,b" becomes "a,Port=8446,b"; an empty digit run also matches, and a URL
        // without the pattern passes through unchanged.
        String path = chain.request().url().toString().replaceFirst(",Port=[0-9]*,", ",Port=8446,");
        Request.Builder builder = chain.request().newBuilder();
        builder.url(path);
        return chain.proceed(builder.build());
    }
}
