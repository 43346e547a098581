/*
 * Builds PregnancyAppLocalDataSource objects under the javax.inject Provider contract. get goes
 * through provideInstance, which takes a PregnancyAppDataBase from the stored provider and
 * constructs a new data source. Each get call therefore creates a fresh instance.
 * newPregnancyAppLocalDataSource does the same from a database the caller already holds.
 */
package com.renletix.maccabipregnancy.keptclasses.api;

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase;

import javax.inject.Provider;

public final class PregnancyAppLocalDataSource_Factory implements Provider {
    private final Provider<PregnancyAppDataBase> pregnancyAppDataBaseProvider;

    public PregnancyAppLocalDataSource_Factory(Provider<PregnancyAppDataBase> provider) {
        this.pregnancyAppDataBaseProvider = provider;
    }

    public static PregnancyAppLocalDataSource_Factory create(Provider<PregnancyAppDataBase> provider) {
        return new PregnancyAppLocalDataSource_Factory(provider);
    }

    public static PregnancyAppLocalDataSource newPregnancyAppLocalDataSource(PregnancyAppDataBase pregnancyAppDataBase) {
        return new PregnancyAppLocalDataSource(pregnancyAppDataBase);
    }

    /**
     * The database provider is asked at every call, so the data source sees whatever that provider
     * hands out each time.
     */
    public static PregnancyAppLocalDataSource provideInstance(Provider<PregnancyAppDataBase> provider) {
        return new PregnancyAppLocalDataSource(provider.get());
    }

    @Override
    public PregnancyAppLocalDataSource get() {
        return provideInstance(this.pregnancyAppDataBaseProvider);
    }
}
