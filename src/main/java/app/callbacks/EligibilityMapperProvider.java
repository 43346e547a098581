package app.callbacks;

import javax.inject.Provider;

/**
 * The Provider of EligibilityMapper that ProviderFactory's one-provider form puts in its first slot.
 */
public final class EligibilityMapperProvider implements Provider<EligibilityMapper> {
    public static final EligibilityMapperProvider INSTANCE = new EligibilityMapperProvider();

    @Override
    public EligibilityMapper get() {
        return new EligibilityMapper();
    }
}
