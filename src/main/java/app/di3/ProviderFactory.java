/*
 * Acts as a javax.inject Provider whose constructor fixes a variant: get then builds either a
 * PregnancyDataLoader or a WeekDetailsViewModel from six stored providers. Each get call asks each
 * stored provider for a value and constructs a new object, so nothing is cached here. The fields
 * are positional and mean different dependencies per variant, so each constructor's argument order
 * must match the casts in the matching branch of get.
 */
package app.di3;

import android.app.Application;

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase;
import com.renletix.maccabipregnancy.database.PregnancyAppDataParser;
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository;
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager;
import com.renletix.maccabipregnancy.keptclasses.api.service.WeatherApiService;
import com.renletix.maccabipregnancy.keptclasses.data.weeks.repository.PregnancyAppWeeksRepository;
import com.renletix.maccabipregnancy.keptclasses.data.weeks.repository.PregnancyAppWeeksRepository_Factory;

import app.di.factory2.InstanceProvider;
import app.error.ErrorManager;
import app.mylists.ListMapper;
import app.pregnancy.state.WeekDetailsViewModel;

import javax.inject.Provider;

import app.mapping.AppExecutorsFactory;
import app.mapping.ErrorMapper;

public final class ProviderFactory implements Provider {

    /**
     * Set to 0 by the six-provider constructor and 1 by the five-provider one; get treats any
     * value other than 0 as the view model case.
     */
    public final int variant;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    public ProviderFactory(
            Provider p_provider,
            Provider p_provider2,
            Provider p_provider3,
            Provider p_provider4,
            InstanceProvider p_provider5,
            Provider p_provider6
    ) {
        // In variant 0 get casts the six providers, in order, to repository, parser, list mapper,
        // database, Application and image cache helper.
        variant = 0;
        firstProvider = p_provider;
        secondProvider = p_provider2;
        thirdProvider = p_provider3;
        fourthProvider = p_provider4;
        fifthProvider = p_provider5;
        sixthProvider = p_provider6;
    }

    public ProviderFactory(
            Provider p_provider,
            Provider p_provider2,
            Provider p_provider3,
            PregnancyAppWeeksRepository_Factory p_provider4,
            Provider p_provider5
    ) {
        // Variant 1 takes the sixth dependency from AppExecutorsFactory.INSTANCE, which get casts
        // to ErrorMapper, so the caller supplies only five providers.
        variant = 1;
        firstProvider = p_provider;
        secondProvider = p_provider2;
        thirdProvider = p_provider3;
        fourthProvider = p_provider4;
        fifthProvider = p_provider5;
        sixthProvider = AppExecutorsFactory.INSTANCE;
    }

    @Override
    public Object get() {
        // A provider whose value does not fit the cast for its position throws ClassCastException
        // here, when get runs, not at construction.
        switch(variant) {
            case 0:
                return new PregnancyDataLoader(
                        (PregnancyAppRepository) firstProvider.get(),
                        (PregnancyAppDataParser) secondProvider.get(),
                        (ListMapper) thirdProvider.get(),
                        (PregnancyAppDataBase) fourthProvider.get(),
                        (Application) fifthProvider.get(),
                        (ImageCacheHelper) sixthProvider.get());
            default:
                return new WeekDetailsViewModel(
                        (UserDataManager) firstProvider.get(),
                        (WeatherApiService) secondProvider.get(),
                        (PregnancyAppDataBase) thirdProvider.get(),
                        (PregnancyAppWeeksRepository) fourthProvider.get(),
                        (ErrorManager) fifthProvider.get(),
                        (ErrorMapper) sixthProvider.get());
        }
    }
}
