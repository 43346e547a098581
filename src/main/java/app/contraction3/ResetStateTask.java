/*
 * RxJava Action that stops the controller's timer and then publishes IDLE on its state emitter, so
 * observers receive IDLE after the timer has stopped.
 */
package app.contraction3;

import io.reactivex.functions.Action;

public final class ResetStateTask implements Action {
    public final ContractionTimerController timer;

    public ResetStateTask(ContractionTimerController contractionTimerController) {
        this.timer = contractionTimerController;
    }

    @Override
    public final void run() {
        timer.stopTimer();
        timer.stateEmitter.onNext(ContractionState.IDLE);
    }
}
