/*
 * Singleton provider of configuration mappers; INSTANCE points at the same object as instance, and
 * each get() builds a new mapper.
 */
package app.configuration;

import javax.inject.Provider;

public final class ConfigurationMapperFactory implements Provider<ConfigurationMapper> {

    public static final ConfigurationMapperFactory instance = new ConfigurationMapperFactory();

    /** The name the provider tables read it under. */
    public static final ConfigurationMapperFactory INSTANCE = instance;

    @Override
    public ConfigurationMapper get() {
        return new ConfigurationMapper();
    }
}
