package f5.session

import io.reactivex.subjects.PublishSubject

/**
 * Store all user interactions so that the session manager is aware of them
 */
class UserInteractionDispatcher {
    /**
     * Does not replay, so interactions emitted while nobody subscribes are lost.
     */
    val interactions = PublishSubject.create<Unit>()
}
