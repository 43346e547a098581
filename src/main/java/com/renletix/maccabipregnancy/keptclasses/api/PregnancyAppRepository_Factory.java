/*
 * Builds PregnancyAppRepository objects from two providers, one for the remote data source and one
 * for the local data source. get resolves both through provideInstance and passes them to a new
 * repository. The remote provider comes first and the local one second in every parameter list,
 * even though the fields are declared in the other order. Nothing is cached, so each get creates a
 * new repository.
 */
package com.renletix.maccabipregnancy.keptclasses.api;

import javax.inject.Provider;

public final class PregnancyAppRepository_Factory implements Provider {
    private final Provider<PregnancyAppLocalDataSource> pregnancyAppLocalDataSourceProvider;
    private final Provider<PregnancyAppRemoteDataSource> pregnancyAppRemoteDataSourceProvider;

    public PregnancyAppRepository_Factory(Provider<PregnancyAppRemoteDataSource> provider, Provider<PregnancyAppLocalDataSource> provider2) {
        this.pregnancyAppRemoteDataSourceProvider = provider;
        this.pregnancyAppLocalDataSourceProvider = provider2;
    }

    public static PregnancyAppRepository_Factory create(Provider<PregnancyAppRemoteDataSource> provider, Provider<PregnancyAppLocalDataSource> provider2) {
        return new PregnancyAppRepository_Factory(provider, provider2);
    }

    public static PregnancyAppRepository newPregnancyAppRepository(PregnancyAppRemoteDataSource pregnancyAppRemoteDataSource, PregnancyAppLocalDataSource pregnancyAppLocalDataSource) {
        return new PregnancyAppRepository(pregnancyAppRemoteDataSource, pregnancyAppLocalDataSource);
    }

    public static PregnancyAppRepository provideInstance(Provider<PregnancyAppRemoteDataSource> provider, Provider<PregnancyAppLocalDataSource> provider2) {
        // Swapping these arguments would not compile, because the repository constructor takes the
        // remote source first and the local source second.
        return new PregnancyAppRepository(provider.get(), provider2.get());
    }

    @Override
    public PregnancyAppRepository get() {
        return provideInstance(this.pregnancyAppRemoteDataSourceProvider, this.pregnancyAppLocalDataSourceProvider);
    }
}
