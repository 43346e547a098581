/*
 * Turns a Retrofit response into a ConfigurationServiceResponse by copying two fields from the
 * response body; it serves as an RxJava map function.
 */
package app.configuration;

import com.renletix.obnetec.api.model.configuration.ConfigurationServiceRaw;
import com.renletix.obnetec.api.model.configuration.ConfigurationServiceResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class ConfigurationMapper implements Function<Response<ConfigurationServiceRaw>, ConfigurationServiceResponse> {

    @Override
    public ConfigurationServiceResponse apply(Response<ConfigurationServiceRaw> serviceResponse) throws Exception {
        // A null body, as Retrofit gives for unsuccessful responses, makes this throw, so the
        // Single errors.
        return new ConfigurationServiceResponse(serviceResponse.body().generalMaintenace, serviceResponse.body().minAndroidVersionSupported);
    }
}
