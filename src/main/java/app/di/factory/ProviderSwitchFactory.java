/*
 * Implements a single `javax.inject.Provider` that builds one of eleven object types, chosen by
 * the `kind` code fixed at construction. Every `get` call creates a fresh instance, calling `get`
 * once on each of the four stored providers and casting each result to the constructor parameter
 * type. If a provider yields another type, the cast throws a `ClassCastException`. The
 * four-argument constructor stores all providers as given. The other constructors fill the fourth
 * provider with `AppExecutorsFactory.instance` and, in three cases, also fix `kind` to 7, 2 or 3.
 */
package app.di.factory;

import com.f2prateek.rx.preferences2.Preference;
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository;
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository_Factory;
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager;

import user.ApiClient;
import app.callbacks.PregnancyHolder;
import app.callbacks.ProviderFactory;
import app.configuration.ConfigurationLoader;
import javax.inject.Provider;
import app.di3.DatabasePrePopulator;
import app.actions.ActionHost;
import app.eligibility2.EligibilityListViewModel;
import app.error.ErrorManager;
import app.mapping.AppExecutorsFactory;
import app.mapping.ErrorMapper;
import app.pelneno.FamilyMembersColorsProvider;
import app.zenrivex.TimeFormatter;
import app.zenrivex.TimerContract;
import app.pelriria.PelriRiaViewModel;
import app.labs.api.LabResultsViewModel;
import app.media.NotificationService;
import app.mylists2.MyListsRepository;
import app.network.RepositoryExecutor;
import app.network.RetrofitBuilder;
import app.network.config.HttpConfig;
import app.presentation.Mapper;
import app.presentation.TextInputViewModel;
import okhttp3.HttpUrl;
import f5.session.F5SessionInterceptor;
import f5.session.SessionManager;
import app.trimester.TrimesterTestsViewModel;
import app.util.WeekRepository;
import app.viewmodel3.AppUpdateViewModel;
import app.viewmodel3.ConfigViewModel;
import app.viewmodels2.ImageUploadViewModel;

import mylists.MyListsSelectionMapper;

import java.util.concurrent.Executor;

public final class ProviderSwitchFactory implements Provider {

    /**
     * Selects the branch in `get`: 0 through 9 map to specific types, and any other value,
     * including negatives, reaches the default branch.
     */
    public final int kind;

    /**
     * Each `get` call reads all four providers in order, first to fourth, so their own creation
     * runs in that order too.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public ProviderSwitchFactory(Provider firstProvider,
                                 Provider secondProvider,
                                 Provider thirdProvider,
                                 Provider fourthProvider,
                                 int kind) {
        super();

        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        // No result is cached; two calls return two separate objects.
        Object value = null;
        switch (kind) {
            case 0:
                value = new MyListsSelectionViewModel((MyListsRepository) firstProvider.get(),
                        (MyListsSelectionMapper) secondProvider.get(),
                        (ErrorManager) thirdProvider.get(),
                        (ErrorMapper) fourthProvider.get());
                break;

            case 1:
                value = new TextInputViewModel((UserDataManager) firstProvider.get(),
                        (WeekRepository) secondProvider.get(),
                        (ErrorManager) thirdProvider.get(),
                        (ErrorMapper) fourthProvider.get());
                break;

            case 2:
                value = new LabResultsViewModel((ApiClient) firstProvider.get(),
                        (FamilyMembersColorsProvider) secondProvider.get(),
                        (ErrorManager) thirdProvider.get(),
                        (ErrorMapper) fourthProvider.get());
                break;

            case 3:
                value = new EligibilityListViewModel((UserDataManager) firstProvider.get(),
                        (PregnancyHolder) secondProvider.get(),
                        (ErrorManager) thirdProvider.get(),
                        (ErrorMapper) fourthProvider.get());
                break;

            case 4:
                value = new PelriRiaViewModel(
                        (TimerContract) firstProvider.get(),
                        (TimeFormatter) secondProvider.get(),
                        (ErrorManager) thirdProvider.get(),
                        (ErrorMapper) fourthProvider.get());
                break;

            case 5:
                value = new ConfigViewModel((UserDataManager) firstProvider.get(),
                        (ConfigurationLoader) secondProvider.get(),
                        (ErrorManager) thirdProvider.get(),
                        (ErrorMapper) fourthProvider.get());
                break;

            case 6:
                value = new AppUpdateViewModel((DatabasePrePopulator) firstProvider.get(),
                        (UserDataManager) secondProvider.get(),
                        (ErrorManager) thirdProvider.get(),
                        (ErrorMapper) fourthProvider.get());
                break;
            // The dependencies are fetched in the usual first-to-fourth order into locals, but the
            // constructor receives them in a different order, with the error mapper first.
            case 7: {
                final UserDataManager userDataManager = (UserDataManager) firstProvider.get();
                final PregnancyAppRepository repository = (PregnancyAppRepository) secondProvider.get();
                final ErrorManager errorManager = (ErrorManager) thirdProvider.get();
                final ErrorMapper errorMapper = (ErrorMapper) fourthProvider.get();
                value = new TrimesterTestsViewModel(errorMapper,
                        repository,
                        userDataManager,
                        errorManager);
                break;
            }
            // This branch builds a network executor rather than a view model; the first provider
            // must yield an `Executor` and the third a `RetrofitBuilder`.
            case 8:
                value = new RepositoryExecutor((Executor) firstProvider.get(),
                        (HttpConfig) secondProvider.get(),
                        (RetrofitBuilder) thirdProvider.get(),
                        (ActionHost) fourthProvider.get());
                break;
            case 9:
                value = new ImageUploadViewModel((TimerContract) firstProvider.get(),
                        (NotificationService) secondProvider.get(),
                        (ErrorManager) thirdProvider.get(),
                        (ErrorMapper) fourthProvider.get());
                break;
            // Reached for every `kind` outside 0 to 9. The third provider must yield a `Boolean`,
            // and the second a rx-preferences `Preference`.
            default:
                value = new F5SessionInterceptor((HttpUrl) firstProvider.get(),
                        (Preference) secondProvider.get(),
                        (Boolean) thirdProvider.get(),
                        (SessionManager) fourthProvider.get());
                break;
        }
        return value;
    }

    /**
     * Every branch of this switch assigns the same `AppExecutorsFactory.instance`, so the fourth
     * provider is identical for every `kind`. `kind` is kept and still chooses the branch in
     * `get`.
     */
    public ProviderSwitchFactory(Provider firstProvider,
                                 Provider secondProvider,
                                 Provider thirdProvider,
                                 int kind) {
        super();

        this.kind = kind;
        switch (kind) {
            case 4:
                this.fourthProvider = AppExecutorsFactory.instance;
                break;
            case 9:
                this.fourthProvider = AppExecutorsFactory.instance;
                break;
            case 6:
                this.fourthProvider = AppExecutorsFactory.instance;
                break;
            case 1:
                this.fourthProvider = AppExecutorsFactory.instance;
                break;
            case 5:
                this.fourthProvider = AppExecutorsFactory.instance;
                break;
            default:
                this.fourthProvider = AppExecutorsFactory.instance;
                break;

        }
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * The first parameter becomes the second provider, so this builds the kind-7 branch with the
     * repository factory supplying the repository.
     */
    public ProviderSwitchFactory(PregnancyAppRepository_Factory secondProvider,
                                 Provider firstProvider,
                                 Provider thirdProvider) {
        super();

        this.kind = 7;
        this.fourthProvider = AppExecutorsFactory.instance;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Fixes `kind` 2, with the given `Mapper` stored as the second provider.
     */
    public ProviderSwitchFactory(Provider firstProvider,
                                 Mapper secondProvider,
                                 Provider thirdProvider) {
        super();

        this.kind = 2;
        this.fourthProvider = AppExecutorsFactory.instance;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Fixes `kind` 3, with the given `ProviderFactory` stored as the second provider.
     */
    public ProviderSwitchFactory(Provider firstProvider,
                                 ProviderFactory secondProvider,
                                 Provider thirdProvider) {
        super();

        this.kind = 3;
        this.fourthProvider = AppExecutorsFactory.instance;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
