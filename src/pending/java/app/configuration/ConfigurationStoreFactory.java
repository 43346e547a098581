package app.configuration;

import oj.a_2;

public final class ConfigurationStoreFactory implements a_2<ConfigurationStore> {

    public static final ConfigurationStoreFactory instance = new ConfigurationStoreFactory();

    @Override
    public final ConfigurationStore get() {
        return new ConfigurationStore();
    }
}
