package app.injection;

/**
 * The Retrofit module that RetrofitServiceFactory, RetrofitClientFactory and WebhookRetrofitFactory
 * keep; the code calls nothing on it.
 */
public final class VisitInstructionsDataBinding {
}
