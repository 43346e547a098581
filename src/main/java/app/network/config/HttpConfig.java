package app.network.config;

/**
 * The second part of app.network.RepositoryExecutor (ProviderSwitchFactory's case 8); the code names
 * no member of it.
 */
public interface HttpConfig {
}
