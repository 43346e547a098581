package app.configuration;

import com.renletix.obnetec.api.model.configuration.ConfigurationServiceRaw;
import com.renletix.obnetec.api.model.configuration.ConfigurationServiceResponse;

import ho.z_2;

import ti.e_2;

public final class ConfigurationMapper implements e_2<z_2<ConfigurationServiceRaw>, ConfigurationServiceResponse> {

    @Override
    public ConfigurationServiceResponse apply(z_2<ConfigurationServiceRaw> serviceResponse) throws Exception {
        // Only generalMaintenace and minAndroidVersionSupported are copied; every other raw field
        // is dropped.
        return new ConfigurationServiceResponse(serviceResponse.b.generalMaintenace, serviceResponse.b.minAndroidVersionSupported);
    }
}
