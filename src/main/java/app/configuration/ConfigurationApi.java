package app.configuration;

import com.renletix.obnetec.api.model.configuration.ConfigurationServiceRaw;

import ho.z_2;

import lo.f_2;
import lo.y_2;

import oi.n_2;

public interface ConfigurationApi {

    /**
     * The caller passes the complete endpoint address as the string argument.
     */
    @f_2
    n_2<z_2<ConfigurationServiceRaw>> getConfiguration(@y_2 String configurationEndpoint);
}
