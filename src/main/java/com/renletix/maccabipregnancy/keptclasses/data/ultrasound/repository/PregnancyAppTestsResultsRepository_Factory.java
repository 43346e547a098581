/*
 * Creates PregnancyAppTestsResultsRepository objects from a handle to a
 * PregnancyAppTestsResultsRemoteDataSource and a handle to a PregnancyAppIsReadRemoteDataSource,
 * the type that PregnancyAppIsReadRemoteDataSource_Factory builds. The constructor only stores the
 * handles. Each get() queries both through provideInstance and constructs a fresh repository, so
 * no repository is cached here. The static newPregnancyAppTestsResultsRepository builds one from
 * values already in hand.
 */
package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository;

import com.renletix.maccabipregnancy.keptclasses.data.isread.source.remote.PregnancyAppIsReadRemoteDataSource;
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.remote.PregnancyAppTestsResultsRemoteDataSource;

import javax.inject.Provider;

public final class PregnancyAppTestsResultsRepository_Factory implements Provider {

    /**
     * Queried first on every get(), matching the repository constructor's first parameter.
     */
    private final Provider<PregnancyAppTestsResultsRemoteDataSource> testsResultsRemoteDataSourceProvider;

    /**
     * Queried second; if the first handle's get() throws, this one is never reached.
     */
    private final Provider<PregnancyAppIsReadRemoteDataSource> isReadRemoteDataSourceProvider;

    public PregnancyAppTestsResultsRepository_Factory(Provider<PregnancyAppTestsResultsRemoteDataSource> testsResultsRemoteDataSourceProvider, Provider<PregnancyAppIsReadRemoteDataSource> isReadRemoteDataSourceProvider) {
        super();
        this.testsResultsRemoteDataSourceProvider = testsResultsRemoteDataSourceProvider;
        this.isReadRemoteDataSourceProvider = isReadRemoteDataSourceProvider;
    }

    public static PregnancyAppTestsResultsRepository_Factory create(Provider<PregnancyAppTestsResultsRemoteDataSource> testsResultsRemoteDataSourceProvider, Provider<PregnancyAppIsReadRemoteDataSource> isReadRemoteDataSourceProvider) {
        return new PregnancyAppTestsResultsRepository_Factory(testsResultsRemoteDataSourceProvider, isReadRemoteDataSourceProvider);
    }

    /**
     * No handle lookup happens here; the caller supplies both sources directly.
     */
    public static PregnancyAppTestsResultsRepository newPregnancyAppTestsResultsRepository(PregnancyAppTestsResultsRemoteDataSource testsResultsRemoteDataSource, PregnancyAppIsReadRemoteDataSource isReadRemoteDataSource) {
        return new PregnancyAppTestsResultsRepository(testsResultsRemoteDataSource, isReadRemoteDataSource);
    }

    public static PregnancyAppTestsResultsRepository provideInstance(Provider<PregnancyAppTestsResultsRemoteDataSource> testsResultsRemoteDataSourceProvider, Provider<PregnancyAppIsReadRemoteDataSource> isReadRemoteDataSourceProvider) {
        return new PregnancyAppTestsResultsRepository(testsResultsRemoteDataSourceProvider.get(), isReadRemoteDataSourceProvider.get());
    }

    @Override
    public PregnancyAppTestsResultsRepository get() {
        return provideInstance(testsResultsRemoteDataSourceProvider, isReadRemoteDataSourceProvider);
    }
}
