package app.configuration;

import app.dispatch.CallbackDispatcher;
import app.ui.ActionDispatcher;

import oi.n_2;

public final class ConfigurationLoader {

    public ConfigurationDependencies dependencies;
    public ConfigurationStore store;

    public final void fetchConfiguration() {
        ConfigurationDependencies deps = dependencies;
        // The raw response is mapped before scheduling, so observers only ever see the mapped
        // configuration response.
        n_2 observed =
                deps
                        .api
                        .getConfiguration("https://service.example/umbraco/api/preg_configuration")
                        .d(deps.mapper)
                        .g(mj.a_2.c)
                        .e(qi.a_2.a());

        // Success and error handlers both target this loader and are told apart by their numeric
        // codes.
        CallbackDispatcher onSuccess = new CallbackDispatcher(this, 15);
        ActionDispatcher onError = new ActionDispatcher(this, 12);
        xi.e_2 observer = new xi.e_2<>(onSuccess, onError);

        observed.a(observer);
    }
}
