/*
 * Produces PALastPeriodDateRepository objects from two stored handles, one for a
 * PAILastPeriodDateLocalDataSource and one for a PAILastPeriodDateRemoteDataSource. create() and
 * the constructor only record the handles; nothing is fetched until get() runs and forwards both
 * to provideInstance. That method asks each handle for its value and passes both to the repository
 * constructor, so every get() yields a new repository. newPALastPeriodDateRepository skips the
 * handles entirely for callers that already have both sources.
 */
package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository;

import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate.PAILastPeriodDateLocalDataSource;
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate.PAILastPeriodDateRemoteDataSource;

import javax.inject.Provider;

public final class PALastPeriodDateRepository_Factory implements Provider {

    /**
     * Set once. A null value is not rejected here and would cause a NullPointerException on the
     * first get().
     */
    private final Provider<PAILastPeriodDateLocalDataSource> lastPeriodDateLocalDataSourceProvider;

    private final Provider<PAILastPeriodDateRemoteDataSource> lastPeriodDateRemoteDataSourceProvider;

    public PALastPeriodDateRepository_Factory(Provider<PAILastPeriodDateLocalDataSource> lastPeriodDateLocalDataSourceProvider, Provider<PAILastPeriodDateRemoteDataSource> lastPeriodDateRemoteDataSourceProvider) {
        super();

        this.lastPeriodDateLocalDataSourceProvider = lastPeriodDateLocalDataSourceProvider;
        this.lastPeriodDateRemoteDataSourceProvider = lastPeriodDateRemoteDataSourceProvider;
    }

    public static PALastPeriodDateRepository_Factory create(Provider<PAILastPeriodDateLocalDataSource> lastPeriodDateLocalDataSourceProvider, Provider<PAILastPeriodDateRemoteDataSource> lastPeriodDateRemoteDataSourceProvider) {
        return new PALastPeriodDateRepository_Factory(lastPeriodDateLocalDataSourceProvider, lastPeriodDateRemoteDataSourceProvider);
    }

    public static PALastPeriodDateRepository newPALastPeriodDateRepository(PAILastPeriodDateLocalDataSource lastPeriodDateLocalDataSource, PAILastPeriodDateRemoteDataSource lastPeriodDateRemoteDataSource) {
        return new PALastPeriodDateRepository(lastPeriodDateLocalDataSource, lastPeriodDateRemoteDataSource);
    }

    /**
     * Local comes before remote both in the parameter list and in evaluation, so the local handle
     * is asked first. This is the reverse of the remote-then-local order in
     * AlbeDorRepository_Factory.
     */
    public static PALastPeriodDateRepository provideInstance(Provider<PAILastPeriodDateLocalDataSource> lastPeriodDateLocalDataSourceProvider, Provider<PAILastPeriodDateRemoteDataSource> lastPeriodDateRemoteDataSourceProvider) {
        return new PALastPeriodDateRepository(lastPeriodDateLocalDataSourceProvider.get(), lastPeriodDateRemoteDataSourceProvider.get());
    }

    @Override
    public PALastPeriodDateRepository get() {
        return provideInstance(lastPeriodDateLocalDataSourceProvider, lastPeriodDateRemoteDataSourceProvider);
    }
}
