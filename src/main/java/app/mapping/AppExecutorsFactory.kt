package app.mapping

import javax.inject.Provider

/**
 * The Provider of ErrorMapper that the provider factories use.
 */
object AppExecutorsFactory : Provider<ErrorMapper> {
    override fun get(): ErrorMapper = ErrorMapper()
}
