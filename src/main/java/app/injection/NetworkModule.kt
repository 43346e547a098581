package app.injection

/** The network module whose builder GlassboxClientProvider provides; the code calls nothing on it. */
class NetworkModule
