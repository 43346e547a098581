package f5.session

import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the current session and publishes every change of it
 */
class F5SessionHolderImpl : SessionManager {

    /**
     * New subscribers receive the latest session immediately.
     */
    val sessionSubject: BehaviorSubject<F5Session> = BehaviorSubject.create<F5Session>()

    var session: F5Session = F5Session()
        set(value) {
            // The field is assigned before publishing, so subscribers reading session see the new
            // value.
            field = value
            //Send the value to all the subjects, so that the changes propagates

            sessionSubject.onNext(value)
        }

    /**
     * The initializer bypasses the setter, so the default session is published here.
     */
    init {
        sessionSubject.onNext(session)
    }

    override fun getState(): F5Session = session

    override fun getScope(): BehaviorSubject<F5Session> = sessionSubject

    override fun setState(f5Session: F5Session) {
        session = f5Session
    }

}
