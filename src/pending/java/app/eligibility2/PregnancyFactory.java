/*
 * Builds one of six objects on each get() call, choosing the constructor by caseIndex and passing
 * it the results of five stored providers. Four constructors fill those slots: one stores all five
 * as given, and the others fix the case index or put the shared ViewModelFactory and
 * AppExecutorsFactory instances into some slots. get() casts each result to the type its case
 * expects, so the constructor and case index together must line each slot up with the right type.
 */
package app.eligibility2;

import android.app.Application;

import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository;
import com.renletix.maccabipregnancy.keptclasses.api.service.LeadService;
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository;

import app.common.AppExecutorsFactory;
import app.common.ErrorMapper;
import app.di.viewmodels.ViewModelConfig;
import app.di.viewmodels.ViewModelFactory;
import app.error.ErrorManager;
import app.files.FileActionsHelper;
import app.files.FileStorageConfig;
import app.files.FolderFileManagerImpl;
import app.folderfiles.FolderFileDataSource;
import app.media.BackgroundRunner;
import f5.session.SessionManager;
import app.storage.ResourcesHolder;
import app.ui.callback.JallaLinInteractor;
import app.util.EligibilityHelper;

import java.util.concurrent.Executor;

import oj.a_2;

import jallalin.viewmodel.JallaLinResultsViewModel;

/**
 * Factory class for creating Pregnancy module components.
 * Provides instances of ViewModels and other components, selected by the case index.
 *
 */
public final class PregnancyFactory implements a_2 {

    /**
     * Chooses the branch in get(): 0 to 4 each map to one case, and any other value, including the
     * 5 set by the last constructor, falls to the default.
     */
    public final int caseIndex;
    /**
     * In cases 0 to 4 each slot's get() is called once, first to fifth, because Java evaluates
     * arguments left to right; a result of the wrong type fails there with ClassCastException.
     */
    public final a_2 firstProvider;
    public final a_2 secondProvider;
    public final a_2 thirdProvider;
    public final a_2 fourthProvider;
    public final a_2 fifthProvider;

    /**
     * Creates a new instance according to the factory type
     *
     * @return Created instance
     */
    @Override
    public Object get() {
        // Every call constructs a fresh object; nothing is kept between calls.
        switch (caseIndex) {
            case 0:
                return new PregnancyEligibilityViewModel(
                        (PregnancyAppRepository) firstProvider.get(),
                        (EligibilityHelper) secondProvider.get(),
                        (ViewModelConfig) thirdProvider.get(),
                        (ErrorManager) fourthProvider.get(),
                        (ErrorMapper) fifthProvider.get());

            case 1:
                return new LeadFormViewModel(
                        (PregnancyAppRepository) firstProvider.get(),
                        (LeadService) secondProvider.get(),
                        (ResourcesHolder) thirdProvider.get(),
                        (ErrorManager) fourthProvider.get(),
                        (ErrorMapper) fifthProvider.get());

            case 2:
                return new FolderFileManagerImpl(
                        (Application) firstProvider.get(),
                        (FolderFileDataSource) secondProvider.get(),
                        (FileActionsHelper) thirdProvider.get(),
                        (BackgroundRunner) fourthProvider.get(),
                        (FileStorageConfig) fifthProvider.get());

            case 3:
                return new x3.a_2(
                        (Executor) firstProvider.get(),
                        (t3.e_2) secondProvider.get(),
                        (y3.i_2) thirdProvider.get(),
                        (z3.d_2) fourthProvider.get(),
                        (a4.a_2) fifthProvider.get());

            case 4:
                return new JallaLinResultsViewModel(
                        (PregnancyAppJallaLinRepository) firstProvider.get(),
                        (JallaLinInteractor) secondProvider.get(),
                        (ErrorManager) thirdProvider.get(),
                        (ErrorMapper) fourthProvider.get(),
                        (SessionManager) fifthProvider.get());

            // Only four slots are resolved here; fifthProvider itself is passed on uncalled, so
            // the constructed object decides if and when to call it.
            default:
                return new z3.l_2(
                        (b4.a_2) firstProvider.get(),
                        (b4.a_2) secondProvider.get(),
                        (z3.e_2) thirdProvider.get(),
                        (z3.o_2) fourthProvider.get(),
                        fifthProvider);
        }
    }

    /**
     * Fixes caseIndex at 0, so this always builds PregnancyEligibilityViewModel, with
     * ViewModelFactory.INSTANCE.get() cast to ViewModelConfig in slot three and
     * AppExecutorsFactory.INSTANCE.get() cast to ErrorMapper in slot five.
     */
    public PregnancyFactory(
            a_2 firstProvider,
            a_2 secondProvider,
            a_2 fourthProvider) {
        this.caseIndex = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = ViewModelFactory.INSTANCE;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = AppExecutorsFactory.INSTANCE;
    }

    public PregnancyFactory(
            a_2 firstProvider,
            a_2 secondProvider,
            a_2 thirdProvider,
            a_2 lastProvider,
            int caseIndex) {
        // Case 4 takes the shared instance as its fourth provider, the other cases as their fifth
        if (caseIndex == 4) {
            // For example, with caseIndex 4, get() casts AppExecutorsFactory.INSTANCE.get() to
            // ErrorMapper and lastProvider's result to SessionManager.
            this.caseIndex = caseIndex;
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
            this.thirdProvider = thirdProvider;
            this.fourthProvider = AppExecutorsFactory.INSTANCE;
            this.fifthProvider = lastProvider;
        } else {
            // For example, with caseIndex 1, lastProvider's result becomes the ErrorManager and
            // the shared instance's result becomes the ErrorMapper.
            this.caseIndex = caseIndex;
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
            this.thirdProvider = thirdProvider;
            this.fourthProvider = lastProvider;
            this.fifthProvider = AppExecutorsFactory.INSTANCE;
        }
    }

    /**
     * Stores all five providers unchanged, so the caller must order them to match the parameter
     * types of the chosen case.
     */
    public PregnancyFactory(
            a_2 firstProvider,
            a_2 secondProvider,
            a_2 thirdProvider,
            a_2 fourthProvider,
            a_2 fifthProvider,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Storing the bg.d_2 parameter in an a_2 field compiles only because bg.d_2 is assignable to
     * a_2.
     */
    public PregnancyFactory(
            bg.d_2 fourthProvider,
            a_2 fifthProvider) {
        // 5 is outside cases 0 to 4, so get() takes the default branch; slots one to three come
        // from static fields, not from arguments.
        this.caseIndex = 5;
        this.firstProvider = b4.b_2.a_2.a;
        this.secondProvider = b4.c_2.a_2.a;
        this.thirdProvider = z3.h_2.a_2.a;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }
}
