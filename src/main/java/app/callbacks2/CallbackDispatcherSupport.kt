package app.callbacks2

import app.pregnancy.viewmodel.PelriRiaViewModel
import app.screen.FolderFilesViewModel
import com.renletix.maccabipregnancy.database.PAFolderFileData
import io.reactivex.Scheduler

// Members CallbackDispatcher's branches name under their shrunk or earlier names, mapped to the
// current types.

/** The RxJava schedulers CallbackDispatcher subscribes on. */
object CallbackSchedulers {
    @JvmField
    val computation: Scheduler = app.di.lazy.LazyProviders.computationScheduler

    @JvmField
    val io: Scheduler = app.di.lazy.LazyProviders.ioScheduler
}

/** The raw OkHttp response (raw()). */
val retrofit2.Response<*>.raw: okhttp3.Response get() = raw()

/** The movement index (-1 while unset). */
var PelriRiaViewModel.movementIndex: Int
    get() = lastMovementIndex
    set(value) {
        lastMovementIndex = value
    }

/** The movement-count event. */
val PelriRiaViewModel.movementsCount get() = movementCountEvent

/** The folder's files, as loaded. */
@Suppress("UNCHECKED_CAST")
var FolderFilesViewModel.items: ArrayList<*>
    get() = dataSetList
    set(value) {
        dataSetList = value as ArrayList<PAFolderFileData>
    }

/** Publishes whether items are selected (and the second selection flag). */
fun app.di.factory.MyListsSelectionViewModel.postSelectionState(first: Boolean, second: Boolean) =
    updateSelectionState(first, second)

/** Caches the images of the loaded content. */
@Suppress("UNCHECKED_CAST")
fun app.di3.ImageCacheHelper.update(list: List<*>) =
    cacheImages(list as List<com.renletix.maccabipregnancy.database.PregnancyAppContentData>)

/** The success-dialog flag: false while tracking stops, true once the dialog is due. */
val app.zenrivex.ZenriVexViewModel.isTracking get() = activeState

/** The subscriptions the view model disposes when cleared. */
val app.zenrivex.ZenriVexViewModel.repository get() = timer

/** A failed send: the batch stays queued, and the listener is not told. */
@Suppress("UnusedReceiverParameter")
fun logsync.CompositeSubscription.onFailure() = Unit

/** The contraction history store, its list mapper, and the timer subscription per mode. */
val app.contraction2.DalroRoViewModel.repository get() = dalroRoRepository
val app.contraction2.DalroRoViewModel.mapper get() = dalroRoMapper
fun app.contraction2.DalroRoViewModel.applyMode(mode: app.contraction3.ContractionMode) = subscribeElapsedTime(mode)

/** The inspection dialog a timer status maps to. */
val app.contraction2.DalroRoViewModel.subscribeElapsedTime get() = summaryData

/** Every stored contraction, newest first as ContractionListMapper reads them. */
fun app.contraction.ContractionRepository.getAll() =
    getAllContractions().map { rows -> rows.sortedByDescending { it.startTime } }.toObservable()
