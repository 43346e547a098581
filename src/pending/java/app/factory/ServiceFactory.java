/*
 * A provider whose get builds one of six object kinds, chosen by the type field, from five stored
 * sub-providers. Each get call asks the stored providers for values and constructs a new object,
 * with nothing cached here. The constructors only fill type and the five slots. The slot order
 * must match the constructor that the chosen type calls, because get casts each slot's value by
 * position.
 */
package app.factory;

import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager;
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository;

import java.util.Objects;

import app.callbacks2.ReadStatusChecker;
import app.contraction3.ContractionTimerPresenter;
import app.di.factory.ProviderSwitchFactory;
import app.di.factory2.DoubleCheckProvider;
import app.eligibility2.PregnancyFactory;
import app.error.ErrorManager;
import app.zenrivex.TimerContract;
import app.files.FolderFileDao;
import app.pregnancy.results2.PregnancyResultsViewModel;
import app.ui.callback.JallaLinInteractor;
import delivery.PayloadSender;
import delivery.RepositoryExecutor;
import factories.PayloadSenderFactory;
import inject.Provider;
import lazy.LazyValue;
import lists.MyListsManager;
import mappers.AppExecutorsFactory;
import mappers.ErrorMapper;
import f5.session.Api;
import f5.session.KeepAlive;
import f5.session.SessionManager;
import f5.session.SessionManager2;
import f5.session.UserInteractionDispatcher;
import settings.MarkerSettings;
import sources.MarkerSource;
import sources.PrimaryMarkerSourceFactory;
import sources.SecondaryMarkerSourceFactory;
import threads.ThreadMarker;
import tracking.managers.ManagerRegistry;
import jallalin.viewmodel.JallaLinDisclaimerViewModel;

public final class ServiceFactory implements Provider {

    /**
     * Selects what get builds: 0 to 4 are explicit cases, and any other value falls through to the
     * SessionManager2 branch.
     */
    public final int type;
    /**
     * Slots read in order by get; what each must supply depends on type.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * Fixed to type 1, which builds a ThreadMarker: the two marker source singletons fill slots
     * one and two. The given factories must supply MarkerSettings, PayloadSender and
     * RepositoryExecutor in that order.
     */
    public ServiceFactory(PregnancyFactory pregnancyFactory, PayloadSenderFactory factory, ProviderSwitchFactory providerSwitchFactory) {
        type = 1;
        PrimaryMarkerSourceFactory primarySource = PrimaryMarkerSourceFactory.Holder.INSTANCE;
        SecondaryMarkerSourceFactory secondarySource = SecondaryMarkerSourceFactory.Holder.INSTANCE;
        firstProvider = primarySource;
        secondProvider = secondarySource;
        thirdProvider = pregnancyFactory;
        fourthProvider = factory;
        fifthProvider = providerSwitchFactory;
    }

    public ServiceFactory(
            Provider mainProvider,
            Provider secondProvider,
            Provider thirdProvider,
            Provider fourthProvider,
            int type) {
        super();
        this.type = type;
        // The three branches assign identically: the four given providers fill slots one to four,
        // and the fifth is the shared AppExecutorsFactory instance, whose value types 0, 2 and 4
        // cast to ErrorMapper.
        switch (type) {
            case 2: {
                AppExecutorsFactory errorMapperProvider = AppExecutorsFactory.INSTANCE;
                firstProvider = mainProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                this.fourthProvider = fourthProvider;
                fifthProvider = errorMapperProvider;
                return;
            }
            case 4: {
                AppExecutorsFactory errorMapperProvider = AppExecutorsFactory.INSTANCE;
                firstProvider = mainProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                this.fourthProvider = fourthProvider;
                fifthProvider = errorMapperProvider;
                return;
            }
            default: {
                AppExecutorsFactory errorMapperProvider = AppExecutorsFactory.INSTANCE;
                firstProvider = mainProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                this.fourthProvider = fourthProvider;
                fifthProvider = errorMapperProvider;
                return;
            }
        }
    }

    /**
     * Stores all five providers as given. The parameter names fit the session-first cases, but get
     * reads the slots purely by position for whatever type is passed.
     */
    public ServiceFactory(
            Provider sessionManagerProvider,
            Provider jallaLinInteractorProvider,
            Provider errorManagerProvider,
            Provider pregnancy_configurationProvider,
            Provider lastEnteredProvider,
            int type) {
        super();
        this.type = type;
        firstProvider = sessionManagerProvider;
        secondProvider = jallaLinInteractorProvider;
        thirdProvider = errorManagerProvider;
        fourthProvider = pregnancy_configurationProvider;
        fifthProvider = lastEnteredProvider;
    }


    @Override
    public final Object get() {

        // Java evaluates arguments left to right, so the providers are queried first to fifth on
        // each call, except in the default branch.
        switch (type) {
            case 0:
                Object obj = new PasswordUpdateListener((UserDataManager) firstProvider.get(), (ManagerRegistry) secondProvider.get(), (TimerContract) thirdProvider.get(),
                        (ErrorManager) fourthProvider.get(), (ErrorMapper) fifthProvider.get());
                return obj;
            case 1:
                Object obj2 = new ThreadMarker((MarkerSource) firstProvider.get(), (MarkerSource) secondProvider.get(), (MarkerSettings) thirdProvider.get(),
                        (PayloadSender) fourthProvider.get(), (RepositoryExecutor) fifthProvider.get());
                return obj2;
            case 2:
                Object obj3 = new PregnancyResultsViewModel((JallaLinInteractor) firstProvider.get(), (ReadStatusChecker) secondProvider.get(), (SessionManager) thirdProvider.get(),
                        (ErrorManager) fourthProvider.get(), (ErrorMapper) fifthProvider.get());
                return obj3;
            // Builds a ManagerRegistry, the type that case 0 takes from its second slot, so a
            // type-3 factory can fill that slot of a type-0 factory.
            case 3:
                Object obj4 = new ManagerRegistry((TimerContract) firstProvider.get(), (ContractionTimerPresenter) secondProvider.get(),
                        (UserDataManager) thirdProvider.get(), (FolderFileDao) fourthProvider.get(), (MyListsManager) fifthProvider.get());
                return obj4;
            case 4:
                Object obj5 = new JallaLinDisclaimerViewModel((UserDataManager) firstProvider.get(), (PregnancyAppJallaLinRepository) secondProvider.get(),
                        (SessionManager) thirdProvider.get(), (ErrorManager) fourthProvider.get(), (ErrorMapper) fifthProvider.get());
                return obj5;
            // The fifth slot is not resolved with get here. It is passed as a LazyValue when it
            // already is one, and otherwise wrapped in a DoubleCheckProvider; requireNonNull
            // throws NullPointerException if the slot is null.
            default:
                Provider lazyProvider = fifthProvider;
                Object obj6 = new SessionManager2((Api) firstProvider.get(), (UserInteractionDispatcher) secondProvider.get(),
                        (KeepAlive) thirdProvider.get(), (SessionManager) fourthProvider.get(),
                        lazyProvider instanceof LazyValue ? (LazyValue) lazyProvider : new DoubleCheckProvider<>(Objects.requireNonNull(lazyProvider)));
                return obj6;
        }
    }
}
