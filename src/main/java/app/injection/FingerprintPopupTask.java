package app.injection;

/**
 * The application module that AppModuleFactory, DataModuleFactory, ParserFactory and
 * TypeAdapterFactoryProvider keep; the code calls nothing on it.
 */
public final class FingerprintPopupTask {
}
