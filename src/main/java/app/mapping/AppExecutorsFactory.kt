package app.mapping

import javax.inject.Provider

/**
 * The Provider of ErrorMapper that the provider factories use.
 */
object AppExecutorsFactory : Provider<ErrorMapper> {
    /** The name Java provider tables read it under. */
    @JvmField
    val instance: AppExecutorsFactory = this

    override fun get(): ErrorMapper = ErrorMapper()
}
