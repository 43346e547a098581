package app.configuration;

import app.dispatch.CallbackDispatcher;
import app.ui.ActionDispatcher;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import startup.ConfigurationSubscriber;

public final class ConfigurationLoader {

    public ConfigurationDependencies dependencies;
    public ConfigurationStore store;

    public final void fetchConfiguration() {
        ConfigurationDependencies deps = dependencies;
        // The raw response is mapped before scheduling, so observers only ever see the mapped
        // configuration response.
        Single observed =
                deps
                        .api
                        .getConfiguration("https://service.example/umbraco/api/preg_configuration")
                        .map(deps.mapper)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        // The success handler works out the status and the error handler publishes NORMAL; both
        // write to this loader's store and are told apart by their numeric codes.
        ActionDispatcher onSuccess = new ActionDispatcher(new ConfigurationSubscriber(store), 15);
        CallbackDispatcher onError = new CallbackDispatcher(new ConfigurationErrorObserver(store), 12);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);

        observed.subscribe(observer);
    }
}
