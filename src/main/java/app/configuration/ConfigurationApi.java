/*
 * Declares a Retrofit GET whose full URL is passed on each call, returning the raw configuration
 * inside its HTTP Response.
 */
package app.configuration;

import com.renletix.obnetec.api.model.configuration.ConfigurationServiceRaw;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConfigurationApi {

    @GET
    Single<Response<ConfigurationServiceRaw>> getConfiguration(@Url String configurationEndpoint);
}
