/*
 * Asks the ultrasound repository whether the file at a given path is read for the member currently
 * held by the session, running the query on an IO thread and delivering the outcome on the Android
 * main thread. A success value is routed to this object's handleResponse through a
 * CallbackDispatcher wrapped in a Function1Adapter. A failure goes to a ResultCallback with case
 * index 0, whose invoke prints the throwable's stack trace.
 */
package app.callbacks2

import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository.PregnancyAppTestsResultsRepository
import f5.session.SessionManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.callbacks.Function1Adapter
import app.callbacks.Function1Bridge
import xi.i_2

class ReadStatusChecker(
    val ultraSoundRepository: PregnancyAppTestsResultsRepository,
    val sessionHolder: SessionManager
) {

    fun checkIsRead(filePath: String?) {
        // The member id code and id are read from the session on every call rather than stored.
        val memberIdCode = sessionHolder.getState().memberIdCode
        val memberId = sessionHolder.getState().memberId

        // The final true argument is passed to isRead unchanged. Nothing from subscribe is
        // returned or stored, so callers get no handle to the running request.
        ultraSoundRepository
            .isRead(
                memberIdCode,
                memberId,
                filePath,
                true
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    Function1Adapter(
                        3,
                        CallbackDispatcher(
                            1,
                            this,
                            ReadStatusChecker::class.java,
                            "handleResponse",
                            "handleResponse(Lcom/renletix/maccabipregnancy/keptclasses/data/isread/model/IsReadBO;)V",
                            0, 0
                        )
                    ),
                    Function1Bridge(
                        1,
                        ResultCallback(
                            1,
                            this,
                            ReadStatusChecker::class.java,
                            "error",
                            "error(Ljava/lang/Throwable;)V",
                            0, 0
                        )
                    )
            )
    }
}
