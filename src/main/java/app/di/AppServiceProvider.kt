/*
 * Builds one object per call to get, with the branch chosen by selector. Most branches cast the
 * three wrapped providers to a data source, an ErrorManager and an ErrorMapper, and pass them to a
 * view model. Case 9 builds an ApiClient, and case 13 assembles an encrypted log sync manager. The
 * public constructors either fix the selector or fill empty slots with shared factory objects, so
 * what each slot holds must match the casts in that selector's branch. Every get call asks its
 * providers again and constructs a new object, except the logger database, which is kept on
 * LogDataBase.
 */
package app.di

import android.app.Application
import android.util.Log
import androidx.room.Room
import user.ApiClient
import user.ApiClient.RemoteSource as ApiConfig
import app.contraction2.ContractionViewModel
import app.contraction3.ContractionMode
import app.contraction3.ContractionState
import app.contraction3.ContractionTimerPresenter
import app.crypto.AesEncryptor
import app.crypto.LoggerKeyManager
import app.crypto.PrimaryEncryptor
import app.di.factory.MyListsViewModel
import app.di4.GsonWrapper
import app.di4.LogRepository
import app.di4.LogStorage
import app.error.ErrorManager
import app.zenrivex.ZenriVexViewModel
import app.zenrivex.TimerContract
import app.files.FileActionsHelper
import app.files.FolderFileDao
import app.home.FetusCountViewModel
import app.media.BackgroundRunner
import app.media.ImageUtils
import app.mylists2.MyListsRepositoryImpl
import app.mylists2.MyListsRepositoryImpl_Factory
import app.screen.FolderFilesViewModel
import app.userdata.PaFragmentViewModel
import app.viewmodels2.ProfileImageViewModel
import app.weeks.PregnancyWeeksViewModel
import app.articles.viewmodel.ObtaVanViewModel as ArticlesContainerViewModel
import checks.ViewFinder
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository
import com.renletix.maccabipregnancy.keptclasses.logger.model.LoggerService
import com.obnetec.defaultloggerimplementations.LogDataBase
import quavalix.CustomerInfoMapper
import quavalix.CustomerInfoMapperFactory
import quavalix.MedicalRecordMapper
import quavalix.MedicalRecordMapperFactory
import app.mapping.AppExecutorsFactory
import errors.ErrorMapper
import logsync.LogSyncManager
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import pregnancy.followup.AlbeDorViewModel
import pregnancy.viewmodel.UserDataViewModel
import torverel.TorveRelViewModel
import javax.inject.Provider
import wb.TestContentViewModel
import thumbnails.ThumbnailProviderHolder

/**
 * selector picks the branch in get, and first, second and third are read in that order. A provider
 * whose value does not match its branch's cast fails with ClassCastException when get runs, not at
 * construction.
 */
class AppServiceProvider private constructor(
    val selector: Int,
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>
) : Provider<Any?> {
    /**
     * Takes the selector last and passes all three providers through unchanged, for branches that
     * need three distinct inputs.
     */
    constructor(providerA: Provider<*>, providerB: Provider<*>, providerC: Provider<*>, selector: Int) : this(
        selector,
        providerA,
        providerB,
        providerC
    )
    /**
     * For selector 16, the catch-all branch reads ErrorMapper from the second slot, so
     * AppExecutorsFactory goes second and providerB third. For other selectors, whose branches
     * mostly read ErrorMapper from the third slot, providerB stays second and AppExecutorsFactory
     * goes third.
     */
    constructor(providerA: Provider<*>, providerB: Provider<*>, selector: Int) : this(
        selector,
        providerA,
        if (selector == 16) AppExecutorsFactory else providerB,
        if (selector == 16) providerB else AppExecutorsFactory
    )
    /**
     * Fixed to selector 2: the lists repository factory goes first, providerB is read as the
     * ErrorManager, and AppExecutorsFactory fills the third slot that branch 2 reads as the
     * ErrorMapper.
     */
    constructor(providerA: MyListsRepositoryImpl_Factory, providerB: Provider<*>) : this(
        2,
        providerA,
        providerB,
        AppExecutorsFactory
    )
    /**
     * Fixed to selector 9: only the API configuration comes from outside, and the two mapper
     * factories fill the slots that branch 9 reads as its mappers.
     */
    constructor(providerA: Provider<*>) : this(
        9,
        providerA,
        MedicalRecordMapperFactory,
        CustomerInfoMapperFactory
    )

    /**
     * Argument order follows each target constructor, not slot order: several view models take the
     * ErrorMapper from the third slot first, then UserDataManager and ErrorManager.
     */
    override fun get(): Any? {
        // Selectors 0 to 15 have their own branches; 16 and any other value build a
        // ProfileImageViewModel.
        when (selector) {
            0 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return DateOfLastPeriodViewModel(providerC, providerA, providerB)
            }
            1 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return UserDataViewModel(providerC, providerA, providerB)
            }
            2 -> {
                val providerA = first.get() as MyListsRepositoryImpl
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return MyListsViewModel(providerA, providerB, providerC)
            }
            3 -> {
                val providerA = first.get() as TimerContract
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return ZenriVexViewModel(providerA, providerB, providerC)
            }
            4 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return PregnancyWeeksViewModel(providerC, providerA, providerB)
            }
            5 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return FetusCountViewModel(providerC, providerA, providerB)
            }
            6 -> {
                val providerA = first.get() as AlbeDorRepository
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return AlbeDorViewModel(providerA, providerB, providerC)
            }
            7 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return PaFragmentViewModel(providerC, providerA, providerB)
            }
            8 -> {
                val providerA = first.get() as PregnancyAppRepository
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return TorveRelViewModel(providerA, providerB, providerC)
            }
            9 -> {
                return ApiClient(
                    first.get() as ApiConfig,
                    second.get() as MedicalRecordMapper,
                    third.get() as CustomerInfoMapper
                )
            }
            10 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return ArticlesContainerViewModel(providerC, providerA, providerB)
            }
            11 -> {
                val providerA = first.get() as FolderFileDao
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return FolderFilesViewModel(providerA, providerB, providerC)
            }
            12 -> {
                val providerA = first.get() as ImageUtils
                val providerB = second.get() as BackgroundRunner
                val providerC = third.get() as ThumbnailProviderHolder
                return FileActionsHelper(providerA, providerB, providerC)
            }
            13 -> {
                val application = first.get() as Application
                val service = second.get() as LoggerService
                val gson = third.get() as GsonWrapper
                val primaryEncryptor = AesEncryptor(application)
                // Mode 0 is Context.MODE_PRIVATE, so the "logger" preferences file is private to
                // this app.
                val storage = application.getSharedPreferences("logger", 0)
                val encryptor = PrimaryEncryptor(application)
                val keyProvider = LoggerKeyManager()
                // The key manager needs its preferences and both encryptors assigned before
                // obtainLoggerKey runs.
                keyProvider.preferences = storage
                keyProvider.primaryEncryptor = encryptor
                keyProvider.aesEncryptor = primaryEncryptor
                val password = keyProvider.obtainLoggerKey(1)

                // A null key skips the database and the repository entirely, and logManager ends
                // up null.
                val logManager = if (password != null) {
                    val repository = LogRepository(service, gson)
                    // The encrypted logger database is created once and shared
                    val db = synchronized(LogDataBase) {
                        // The check sits inside the lock, so concurrent callers build at most one
                        // instance. Once it is built, later calls reuse it whatever key they
                        // obtained.
                        if (LogDataBase.instance == null) {
                            // The key's characters become the SQLCipher passphrase bytes, and
                            // SupportFactory makes Room open the file through SQLCipher so that it
                            // is stored encrypted.
                            val bytes = SQLiteDatabase.getBytes(password.toCharArray())
                            val factory = SupportFactory(bytes)
                            val builder = Room.databaseBuilder(application, LogDataBase::class.java, "loggerDatabase.db")
                            builder.openHelperFactory(factory)
                            LogDataBase.instance = builder.build()
                        }
                        LogDataBase.instance!!
                    }
                    val storage = LogStorage(db)
                    LogSyncManager<String>(storage, repository, 30L)
                } else {
                    Log.e("Logger", "Failed to create logger  db, Encryption key is blank!")
                    null
                }
                // A null from the failed-key path is handed to ViewFinder.checkProvided with the
                // non-null @Provides message before it is returned.
                ViewFinder.checkProvided(
                    logManager,
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                return logManager
            }
            14 -> {
                val providerA = first.get() as PregnancyAppRepository
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return TestContentViewModel(providerA, providerB, providerC)
            }
            15 -> {
                // The generic arguments cannot be checked at runtime, so only the raw presenter
                // type is verified here.
                val providerA = first.get() as ContractionTimerPresenter<ContractionState, ContractionMode>
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return ContractionViewModel(providerA, providerB, providerC)
            }
            else -> {
                // The catch-all branch reads ErrorManager first and ErrorMapper second, which
                // matches the selector-16 slot swap in the two-provider constructor.
                val providerA = first.get() as ErrorManager
                val providerB = second.get() as ErrorMapper
                val providerC = third.get() as UserDataManager
                return ProfileImageViewModel(providerB, providerC, providerA)
            }
        }
    }
}
