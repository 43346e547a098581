/*
 * Builds one of two view models from eight providers, chosen by the constructor that ran. The
 * six-provider constructor sets variant 0 and fills dispatcherProvider and filterProvider from
 * shared factory instances. The seven-provider constructor sets variant 1 and takes
 * dispatcherProvider from its caller. get() calls get() on every provider each time it runs and
 * casts each result to the matching constructor parameter type, so a provider returning the wrong
 * type fails with ClassCastException only at that point. The same slots carry different types per
 * variant; for example, testResultsProvider yields a tests repository for variant 0 but a
 * TimeFormatter for variant 1.
 */
package app.viewmodel4;

import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager;
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository;
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository.PALastPeriodDateRepository;
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository.PregnancyAppTestsResultsRepository;
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository;

import app.mapping.AppExecutorsFactory;
import app.mapping.ErrorMapper;

import app.animation.PoppingAnimationDataProvider;
import app.error.ErrorManager;
import app.zenrivex.TimeFormatter;
import app.zenrivex.TimerContract;
import app.pregnancy.results.ResultsCategorySplitter;
import app.pregnancy.results.ResultsCategorySplitterFactory;
import app.pregnancy.viewmodel.PelriRiaViewModel;
import f5.session.SessionManager;

import javax.inject.Provider;

import tracking.managers.ManagerRegistry;
import tracking.managers.TimerStateMapper;

public final class PregnancyViewModelFactory implements Provider {
    // 0 builds a LoginSuccessViewModel, 1 builds a PelriRiaViewModel.
    public final int variant;

    /**
     * The slot names fit the variant-0 arguments only; for variant 1 each slot feeds a different
     * dependency, as the casts in get() show.
     */
    public final Provider userDataProvider;
    public final Provider testResultsProvider;
    public final Provider jallaLinProvider;
    public final Provider periodDateProvider;
    public final Provider followUpProvider;
    public final Provider dispatcherProvider;

    public final Provider walletProvider;
    public final Provider filterProvider;

    public PregnancyViewModelFactory(
            Provider userDataProvider,
            Provider testResultsProvider,
            Provider jallaLinProvider,
            Provider periodDateProvider,
            Provider followUpProvider,
            Provider walletProvider) {
        // Variant 0 takes no dispatcher argument, so this slot is fixed to
        // ResultsCategorySplitterFactory.instance, whose result get() casts to
        // ResultsCategorySplitter.
        variant = 0;
        dispatcherProvider = ResultsCategorySplitterFactory.instance;
        // Both constructors fix this slot to AppExecutorsFactory.instance, and get() casts its
        // result to ErrorMapper in both branches.
        filterProvider = AppExecutorsFactory.instance;
        this.userDataProvider = userDataProvider;
        this.testResultsProvider = testResultsProvider;
        this.jallaLinProvider = jallaLinProvider;
        this.periodDateProvider = periodDateProvider;
        this.followUpProvider = followUpProvider;
        this.walletProvider = walletProvider;
    }

    public PregnancyViewModelFactory(
            Provider userDataProvider,
            Provider testResultsProvider,
            Provider jallaLinProvider,
            Provider periodDateProvider,
            Provider followUpProvider,
            Provider dispatcherProvider,
            Provider walletProvider) {
        // Here dispatcherProvider comes from the caller and get() casts its result to
        // TimerStateMapper.
        variant = 1;
        filterProvider = AppExecutorsFactory.instance;
        this.userDataProvider = userDataProvider;
        this.testResultsProvider = testResultsProvider;
        this.jallaLinProvider = jallaLinProvider;
        this.periodDateProvider = periodDateProvider;
        this.followUpProvider = followUpProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.walletProvider = walletProvider;
    }

    @Override
    public final Object get() {
        // The constructors only ever set 0 or 1, and any value other than 0 falls to the
        // PelriRiaViewModel branch.
        switch (variant) {
            case 0:
                // The argument order must match the LoginSuccessViewModel constructor, and each
                // cast is checked only at runtime.
                return new LoginSuccessViewModel(
                        ((AlbeDorRepository) userDataProvider.get()),
                        (PregnancyAppTestsResultsRepository) testResultsProvider.get(),
                        (PregnancyAppJallaLinRepository) jallaLinProvider.get(),
                        (PALastPeriodDateRepository) periodDateProvider.get(),
                        (SessionManager) followUpProvider.get(),
                        (ResultsCategorySplitter) dispatcherProvider.get(),
                        (ErrorManager) walletProvider.get(),
                        (ErrorMapper) filterProvider.get()
                );
            default:
                return new PelriRiaViewModel(
                        ((UserDataManager) userDataProvider.get()),
                        (TimeFormatter) testResultsProvider.get(),
                        (TimerContract) jallaLinProvider.get(),
                        (PoppingAnimationDataProvider) periodDateProvider.get(),
                        (ManagerRegistry) followUpProvider.get(),
                        (TimerStateMapper) dispatcherProvider.get(),
                        (ErrorManager) walletProvider.get(),
                        (ErrorMapper) filterProvider.get()
                );
        }
    }
}
