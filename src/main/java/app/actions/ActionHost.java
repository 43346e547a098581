package app.actions;

/**
 * The fourth part of app.network.RepositoryExecutor (ProviderSwitchFactory's case 8); the code names
 * no member of it.
 */
public interface ActionHost {
}
