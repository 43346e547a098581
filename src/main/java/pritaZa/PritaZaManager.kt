/*
 * Coordinates a chain of asynchronous login steps and reports their outcome to a single listener.
 * Each step is an RxJava Single subscribed with a ConsumerSingleObserver. Its success and error
 * callbacks are small handler objects that call back into this class, so control alternates
 * between the manager and handlers such as AuthResultHandler and FailureHandler. Successes reach
 * the listener through notifyListener and failures through reportError. Both post to the main
 * looper, and reportError logs the user out first.
 */
package pritaZa

import android.os.Handler
import android.os.Looper
import com.f2prateek.rx.preferences2.Preference
import com.renletix.obnetec.api.model.user.CustomerInfo
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorData
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository
import app.model.ModelHolder
import app.logout.LogoutManager
import app.callbacks.SwitchCallback as RepositoryErrorHandler
import app.mylists.pdf.DispatchingFunction1 as CustomerCacheUpdater
import background.BackgroundErrorHandler
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import f5.session.F5Services
import f5.session.F5Session
import f5.session.SessionManager2
import registry.ComponentRegistry
import tasks.WorkerAction
import user.ApiClient
import io.reactivex.internal.observers.ConsumerSingleObserver

class PritaZaManager(
    val f5Authenticator: F5Services,
    val jallaLinRepository: PregnancyAppJallaLinRepository,
    val authTokenManager: ModelHolder,
    val userRepository: ApiClient,
    val albeDorRepository: AlbeDorRepository,
    val networkEndpoint: Preference<String>,
    val sessionManager: SessionManager2,
    val logout: LogoutManager,
    val albeDorData: AlbeDorData
) {
    /**
     * Holds the observers started here and by SuccessHandler, so they can be disposed together.
     */
    val disposables = CompositeDisposable()

    /**
     * Read when the post runs, not when it is queued, so the listener set at that moment is
     * notified; null drops the notification.
     */
    var listener: PritaZaCallback? = null

    /**
     * Requests sensor data for the session's id type and number; branch is passed on to both
     * handlers, which decide what follows.
     */
    fun fetchSensorData(session: F5Session, branch: Int) {
        val sensorManagement = jallaLinRepository.getSensorManagement(session.idType.toString(), session.idNumber)
        val sensorHandler = StepSuccessHandler(this, session, branch)
        val sensorFailureHandler = SensorFailureHandler(this, branch)
        val observer = ConsumerSingleObserver<Any?>({ sensorHandler(it) }, { sensorFailureHandler(it) })
        sensorManagement.subscribe(observer)
        disposables.add(observer)
    }

    fun notifyListener(branch: Int, message: String) {
        // Triggers the background worker when its component is available
        val component = ComponentRegistry.backgroundComponent
        // With no background component registered, the worker step is skipped but the listener is
        // still notified.
        if (component != null) {
            val worker = component.worker
            val action = WorkerAction(worker, 1)
            val scheduler = Schedulers.io()
            // The worker action runs on the io scheduler and its errors go to
            // BackgroundErrorHandler, so a worker failure does not block the listener post below.
            Completable.fromCallable { action() }
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(CompletionAction(0), Consumer { BackgroundErrorHandler(it) })
        }
        // Posting to the main looper delivers the callback on the UI thread, whichever scheduler
        // thread called this.
        Handler(Looper.getMainLooper())
            .post { listener?.onSuccess(branch, message) }
    }

    /**
     * Runs after a valid token. Customer info is fetched first, then patient details, whose result
     * AuthResultHandler checks as branch 1.
     */
    fun loadCustomerInfo(session: F5Session) {
        val idType = session.memberIdCode.toString()
        val idNumber = session.idNumber
        // Drops any cached customer info so it is fetched again
        val customerCache = userRepository.customerCache
        val cachedInfo: CustomerInfo? = customerCache[idNumber]
        // The entry is removed before the request, so a failed request leaves no cached value for
        // this id number.
        customerCache.remove(idNumber)
        val remoteSource = userRepository.remoteSource
        // joinToString separates with ", " by default and the replace drops the spaces, giving
        // "info,financial,contact,address,insurance,identity,remarks".
        val fields = listOf("info", "financial", "contact", "address", "insurance", "identity", "remarks")
            .joinToString()
            .replace(" ", "")
        val customerInfo = remoteSource.api.getCustomerInfo(idType, idNumber, fields, "\u05db", null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map(remoteSource.customerInfoMapper)
        val cacheUpdater = CustomerCacheUpdater(userRepository, 6, idNumber)
        // The cache is refilled only on success; errors pass through the repository error handler
        // before reaching the observer.
        val cachedCustomerInfo = customerInfo.doOnSuccess { cacheUpdater(it) }
        val errorHandler = RepositoryErrorHandler(userRepository, 28)
        val customerInfoRequest = cachedCustomerInfo.doOnError { errorHandler(it) }
        // On customer-info success the patient-details request starts; on error reportError logs
        // out and notifies the listener.
        val observer = ConsumerSingleObserver<Any?>(
            {
                val patientRemoteSource = userRepository.remoteSource
                // Patient details are keyed by memberIdCode and memberId, while the customer
                // request uses idNumber.
                val patientDetails = patientRemoteSource.api.getPatientDetails(session.memberIdCode.toString(), session.memberId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map(patientRemoteSource.patientDetailsMapper)
                val detailsHandler = AuthResultHandler(this, session, 1)
                val detailsFailureHandler = FailureHandler(this, 1)
                val detailsObserver = ConsumerSingleObserver<Any?>({ detailsHandler(it) }, { detailsFailureHandler(it) })
                patientDetails.subscribe(detailsObserver)
                disposables.add(detailsObserver)
            },
            { reportError(it) }
        )
        customerInfoRequest.subscribe(observer)
        disposables.add(observer)
    }

    fun reportError(e: Throwable) {
        val handler = Handler(Looper.getMainLooper())
        // logout() is called on the calling thread before the failure callback is posted.
        logout.logout()
        handler.post { listener?.onFailure(e) }
    }

    interface PritaZaCallback {
        fun onSuccess(branch: Int, message: String)
        fun onFailure(exception: Throwable)
    }
}
