package app.network;

/**
 * The third part of RepositoryExecutor (ProviderSwitchFactory's case 8); the code names no member of
 * it.
 */
public interface RetrofitBuilder {
}
