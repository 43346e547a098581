/*
 * Builds one object per call to get(), chosen by id, from the values of two injected providers.
 * Each branch reads both providers, casts their values to the types that branch needs and passes
 * them into a newly constructed object, so a provider that yields another type makes get() throw
 * ClassCastException. Most branches pair an ErrorManager with an ErrorMapper to make a view model;
 * others wire network, configuration, storage, lab and logging objects. The secondary constructor
 * lets callers supply only the first provider and have the second one filled in from id.
 */
package app.di2

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigurationDependencies
import app.configuration.ConfigurationLoader
import app.configuration.ConfigurationStore
import app.di.factory.MyListsProgressViewModel
import app.di3.DatabasePrePopulator
import app.di3.PregnancyDataLoader
import app.di4.EventTracker
import app.error.ErrorManager
import app.mapping.AppExecutorsFactory
import app.errormapping.ErrorMapper
import app.errorstate.ErrorStateViewModel
import app.folders.FolderViewModel
import app.labresults4.LabResultsState
import app.labs.api.LabResultMapper
import app.labs.api.LabsApi
import app.labs.api.LabsApiFactory
import app.labs.api.LabsSdkRemoteDataSourceImpl
import app.livedata.SingleLiveEvent
import app.model.ModelHolder
import app.network.HeadersInterceptor
import app.pregnancy.state.MedicalRecordViewModel
import app.pregnancy.tests.PregnancyAppViewModel
import app.pregnancy.viewmodel.BaseViewModelWithErrors
import app.pregnancymodel.PregnancyModel
import app.presentation.StatusViewModel
import f5.session.KeepAlive
import f5.session.SessionManager
import com.renletix.maccabipregnancy.keptclasses.logger.info.DeviceInfo
import app.storage.ResourcesHolder
import app.storage.TempFileStore
import app.ui.callback.JallaLinInteractor
import app.viewmodels2.ImagePickerViewModel
import app.weeks.PregnancyEventsViewModel
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository
import com.renletix.maccabipregnancy.keptclasses.logger.info.DeviceInfoImpl
import com.renletix.maccabipregnancy.keptclasses.logger.info.DisplayMetricsInfo
import com.renletix.maccabipregnancy.keptclasses.logger.providers.LogBuilderFactory
import labresults.api.LabResultsApi
import logsync.LogSyncManager
import javax.inject.Provider
import server.time.ServerTimeSource
import viewmodels.ErrorHandlingViewModel

/**
 * id fixes which object get() builds for the lifetime of this instance, and both providers must
 * yield the types that its branch casts to.
 */
class ProviderFactory(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val id: Int
) : Provider<Any> {

    // The second provider is the shared one: the lab result mapper for id 15, the error mapper otherwise.
    constructor(firstProvider: Provider<*>, id: Int) : this(
        firstProvider,
        if (id == 15) LabsApiFactory.INSTANCE else AppExecutorsFactory,
        id
    )

    /**
     * Each call constructs a fresh object and nothing is cached between calls, so repeated calls
     * give distinct instances even when the providers return the same dependencies.
     */
    override fun get(): Any {
        // Ids 0 to 20 each have their own branch; any other value, including a negative one, falls
        // to the last branch and builds an ErrorHandlingViewModel.
        when (id) {
            0 -> {
                val errorManager: ErrorManager = firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = secondProvider.get() as ErrorMapper
                // ErrorViewModel is built from the error manager alone.
                val errorViewModel = ErrorViewModel(errorManager)

                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                SingleLiveEvent<Any>()
                MutableLiveData<Any>()
                return errorViewModel
            }
            1 -> {
                val session: SessionManager = this.firstProvider.get() as SessionManager
                val deviceInfo: DeviceInfo = this.secondProvider.get() as DeviceInfo
                // The interceptor is made with no arguments and gets its session and device info
                // by property assignment, so both are set before it is returned.
                val headersInterceptor = HeadersInterceptor()
                headersInterceptor.session = session
                headersInterceptor.deviceInfo = deviceInfo
                return headersInterceptor
            }
            2 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                return FolderViewModel(errorManager, errorMapper)
            }
            3 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                return MyListsProgressViewModel(errorManager, errorMapper)
            }
            4 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                return StatusViewModel(errorManager, errorMapper)
            }
            5 -> {
                val dependencies: ConfigurationDependencies =
                    this.firstProvider.get() as ConfigurationDependencies
                val configurationStore: ConfigurationStore =
                    this.secondProvider.get() as ConfigurationStore
                // The loader follows the same pattern as the interceptor: its dependencies and
                // store are assigned after construction and before the caller sees it.
                val configurationLoader = ConfigurationLoader()
                configurationLoader.dependencies = dependencies
                configurationLoader.store = configurationStore
                return configurationLoader
            }
            6 -> {
                val model: PregnancyModel = this.firstProvider.get() as PregnancyModel
                val serverTimeSource: ServerTimeSource =
                    this.secondProvider.get() as ServerTimeSource
                // The holder's fields are filled in place: the PregnancyModel goes to model and
                // the ServerTimeSource goes to view.
                val modelHolder = ModelHolder()
                modelHolder.label = ""
                modelHolder.model = model
                modelHolder.view = serverTimeSource
                return modelHolder
            }
            7 -> {
                val sharedPreferences: SharedPreferences =
                    this.firstProvider.get() as SharedPreferences
                val dataLoader: PregnancyDataLoader =
                    this.secondProvider.get() as PregnancyDataLoader
                return DatabasePrePopulator(sharedPreferences, dataLoader)
            }
            8 -> {
                val repository: PregnancyAppJallaLinRepository =
                    this.firstProvider.get() as PregnancyAppJallaLinRepository
                val tempFileStore: TempFileStore = this.secondProvider.get() as TempFileStore
                return JallaLinInteractor(repository, tempFileStore)
            }
            9 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                return PregnancyEventsViewModel(errorManager, errorMapper)
            }
            10 -> {
                val labResultsApi: LabResultsApi = this.firstProvider.get() as LabResultsApi
                val resourcesHolder: ResourcesHolder = this.secondProvider.get() as ResourcesHolder
                return LabResultsState(labResultsApi, resourcesHolder)
            }
            11 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                val stateViewModel = ErrorStateViewModel(errorManager, errorMapper)
                MutableLiveData<Any>()
                return stateViewModel
            }
            12 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                return PregnancyAppViewModel(errorManager, errorMapper)
            }
            13 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                return BaseViewModelWithErrors(errorManager, errorMapper)
            }
            14 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                return MedicalRecordViewModel(errorManager, errorMapper)
            }
            15 -> {
                val labsApi: LabsApi = this.firstProvider.get() as LabsApi
                // Under the secondary constructor, id 15 is the one case where the second provider
                // defaults to LabsApiFactory.INSTANCE, so that factory must yield a
                // LabResultMapper.
                val resultMapper: LabResultMapper = this.secondProvider.get() as LabResultMapper
                return LabsSdkRemoteDataSourceImpl(labsApi, resultMapper)
            }
            16 -> {
                val displayMetricsInfo: DisplayMetricsInfo =
                    this.firstProvider.get() as DisplayMetricsInfo
                // The second value is cast to storage.IpAddressHolder, not DeviceInfo, and is
                // passed as DeviceInfoImpl's second argument.
                val deviceInfo = this.secondProvider.get() as storage.IpAddressHolder
                return DeviceInfoImpl(displayMetricsInfo, deviceInfo)
            }
            17 -> {
                val logBuilderFactory: LogBuilderFactory =
                    this.firstProvider.get() as LogBuilderFactory
                // The cast checks only LogSyncManager; the String type argument is erased and is
                // not verified at runtime.
                val logSyncManager = this.secondProvider.get() as LogSyncManager<String>
                return EventTracker(logBuilderFactory, logSyncManager)
            }
            18 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                // The second provider's value is not passed on, but get() and the cast still run,
                // so a provider of the wrong type makes this branch throw as well.
                this.secondProvider.get() as ErrorMapper
                val contractionViewModel = ContractionViewModel(errorManager)
                // subscribe() runs before the view model is returned, so callers receive it
                // already subscribed.
                contractionViewModel.subscribe()
                return contractionViewModel
            }
            19 -> {
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                return ImagePickerViewModel(errorManager, errorMapper)
            }
            20 -> {
                // Here the roles are swapped relative to the other error-aware branches: the first
                // provider supplies a ModelHolder and the second supplies the ErrorManager.
                val modelHolder: ModelHolder = this.firstProvider.get() as ModelHolder
                val errorManager: ErrorManager = this.secondProvider.get() as ErrorManager
                return KeepAlive(modelHolder, errorManager)
            }
            else -> {
                // This branch is reached for every id not matched above, and it expects the same
                // ErrorManager and ErrorMapper pair as ids 2, 3 and 4.
                val errorManager: ErrorManager = this.firstProvider.get() as ErrorManager
                val errorMapper: ErrorMapper = this.secondProvider.get() as ErrorMapper
                return ErrorHandlingViewModel(errorManager, errorMapper)
            }
        }
    }
}
