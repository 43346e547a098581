/*
 * Builds PregnancyAppRemoteDataSource objects under the javax.inject Provider contract. get goes
 * through provideInstance, which takes a PregnancyAppUmbracoService from the stored provider and
 * wraps it in a new data source. No instance is cached here, so each get call returns a new one.
 * newPregnancyAppRemoteDataSource covers callers that already have the service.
 */
package com.renletix.maccabipregnancy.keptclasses.api;

import com.renletix.maccabipregnancy.keptclasses.api.umbraco.service.PregnancyAppUmbracoService;

import javax.inject.Provider;

public final class PregnancyAppRemoteDataSource_Factory implements Provider {
    private final Provider<PregnancyAppUmbracoService> umbracoServiceProvider;

    public PregnancyAppRemoteDataSource_Factory(Provider<PregnancyAppUmbracoService> provider) {
        this.umbracoServiceProvider = provider;
    }

    public static PregnancyAppRemoteDataSource_Factory create(Provider<PregnancyAppUmbracoService> provider) {
        return new PregnancyAppRemoteDataSource_Factory(provider);
    }

    public static PregnancyAppRemoteDataSource newPregnancyAppRemoteDataSource(PregnancyAppUmbracoService pregnancyAppUmbracoService) {
        return new PregnancyAppRemoteDataSource(pregnancyAppUmbracoService);
    }

    public static PregnancyAppRemoteDataSource provideInstance(Provider<PregnancyAppUmbracoService> provider) {
        return new PregnancyAppRemoteDataSource(provider.get());
    }

    @Override
    public PregnancyAppRemoteDataSource get() {
        return provideInstance(this.umbracoServiceProvider);
    }
}
