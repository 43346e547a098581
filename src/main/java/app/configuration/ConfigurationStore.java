package app.configuration;

/**
 * Each store gets its own cache instance; nothing here shares one between stores.
 */
public final class ConfigurationStore {

    public final nj.a_2<PasswordUpdateListener> cache = new nj.a_2<>();
}
