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
