/*
 * Wraps a Retrofit Response: the success flag and headers go into RawResponse and the body into
 * body at construction, while toString defers to the wrapped response.
 */
package app.network;

import okhttp3.Headers;
import retrofit2.Response;

/**
 * A Retrofit response as the response mappers read it: the raw response's status and headers and
 * the body.
 */
public final class ApiResponse {

    public final RawResponse rawResponse;
    public final Object body;
    private final Response<?> response;

    public ApiResponse(Response<?> response) {
        this.response = response;
        // isSuccessful is read once here and is true for codes 200 to 299, so later readers never
        // touch the Response itself.
        this.rawResponse = new RawResponse(response.isSuccessful(), response.headers());
        this.body = response.body();
    }

    @Override
    public String toString() {
        return response.toString();
    }

    public static final class RawResponse {
        private final boolean successful;
        public final Headers headers;

        RawResponse(boolean successful, Headers headers) {
            this.successful = successful;
            this.headers = headers;
        }

        public boolean isSuccessful() {
            return successful;
        }
    }
}
