/*
 * A function object that marks the given DalroRoViewModel's session as invalidated on any timer
 * event, whatever the event is.
 */
package app.contraction2

import app.contraction3.ContractionTimerController

class SessionFlagSetter(private val receiver: DalroRoViewModel) : (ContractionTimerController.TimerEvent) -> Unit {
    override fun invoke(p0: ContractionTimerController.TimerEvent) {
        receiver.isSessionInvalidated = true
    }
}
