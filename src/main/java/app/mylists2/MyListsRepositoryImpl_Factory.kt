package app.mylists2

import javax.inject.Provider

/** The my-lists repository's provider that app.di.AppServiceProvider's case 2 form takes. */
class MyListsRepositoryImpl_Factory(private val localDataSourceProvider: Provider<out MyListsLocalDataSource>) : Provider<MyListsRepositoryImpl> {
    override fun get() = MyListsRepositoryImpl(localDataSourceProvider.get())
}
