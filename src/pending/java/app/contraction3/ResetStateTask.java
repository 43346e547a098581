package app.contraction3;

import tasks.Task;

public final class ResetStateTask implements Task {
    public final ContractionTimerController timer;

    public ResetStateTask(ContractionTimerController contractionTimerController) {
        this.timer = contractionTimerController;
    }

    @Override
    public final void run() {
        // Stops the timer first, so IDLE is published only after it has stopped.
        timer.stopTimer();
        timer.stateEmitter.emit(ContractionState.IDLE);
    }
}
