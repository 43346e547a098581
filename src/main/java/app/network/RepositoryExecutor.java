package app.network;

import java.util.concurrent.Executor;

import app.actions.ActionHost;
import app.network.config.HttpConfig;

/**
 * What ProviderSwitchFactory's case 8 builds from its four providers; the code reads none of them
 * back.
 */
public final class RepositoryExecutor {
    public final Executor executor;
    public final HttpConfig httpConfig;
    public final RetrofitBuilder retrofitBuilder;
    public final ActionHost actionHost;

    public RepositoryExecutor(Executor executor, HttpConfig httpConfig, RetrofitBuilder retrofitBuilder, ActionHost actionHost) {
        this.executor = executor;
        this.httpConfig = httpConfig;
        this.retrofitBuilder = retrofitBuilder;
        this.actionHost = actionHost;
    }
}
