package app.configuration;

import oj.a_2;

public final class ConfigurationMapperFactory implements a_2<ConfigurationMapper> {

    public static final ConfigurationMapperFactory instance = new ConfigurationMapperFactory();

    @Override
    public ConfigurationMapper get() {
        return new ConfigurationMapper();
    }
}
