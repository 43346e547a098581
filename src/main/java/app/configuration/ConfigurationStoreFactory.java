/*
 * Singleton provider whose every get() builds a separate store, so nothing is shared unless cached
 * elsewhere.
 */
package app.configuration;

import javax.inject.Provider;

public final class ConfigurationStoreFactory implements Provider<ConfigurationStore> {

    public static final ConfigurationStoreFactory instance = new ConfigurationStoreFactory();

    @Override
    public final ConfigurationStore get() {
        return new ConfigurationStore();
    }
}
