package app.network;

import java.io.IOException;

import http.HttpRequest;
import http.HttpResponse;
import http.RequestInterceptor;

public final class PortOverrideInterceptor implements RequestInterceptor {

    public PortOverrideInterceptor() {
    }

    // Rewrites the Port parameter of the request URL to 8446
    @Override
    public final HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
        // Only the first comma-delimited Port value is replaced, including an empty one. URLs
        // without it pass through unchanged.
        String path = chain.request().url.value.replaceFirst(",Port=[0-9]*,", ",Port=8446,");
        HttpRequest.Builder builder = chain.request().newBuilder();
        builder.url(path);
        return chain.proceed(builder.build());
    }
}
