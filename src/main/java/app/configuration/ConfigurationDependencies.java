/*
 * Holds the API and mapper that a configuration fetch chains together.
 */
package app.configuration;

public final class ConfigurationDependencies {

    public ConfigurationApi api;
    public ConfigurationMapper mapper;
}
