package f5.session

import io.reactivex.subjects.PublishSubject

/**
 * Publishes the session timeout events of SessionManager2.
 */
class Api {

    val timeoutEvents: PublishSubject<TimeoutType> = PublishSubject.create()

    enum class TimeoutType {
        TIMEOUT
    }
}
