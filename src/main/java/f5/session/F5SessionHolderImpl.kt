package f5.session

import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the current session and publishes every change of it
 */
class F5SessionHolderImpl : SessionManager {

    /**
     * New subscribers receive the latest session immediately.
     */
    override val sessionSubject = BehaviorSubject.create<F5Session>()

    override var session: F5Session = F5Session()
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

}
