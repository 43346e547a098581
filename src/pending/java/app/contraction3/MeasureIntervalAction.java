package app.contraction3;

import lambda.LambdaBase;

import app.disposables.DisposableUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import observers.CallbackObserver2;

/**
 * Switches the controller into measuring the interval between contractions, starting from the
 * given interval.
 */
public final class MeasureIntervalAction extends LambdaBase implements Function0 {

    public final ContractionTimerController owner;
    public final long intervalMillis;

    public MeasureIntervalAction(ContractionTimerController contractionTimerController, long intervalMillis) {
        super(0);
        this.owner = contractionTimerController;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final Object invoke() {
        ContractionTimerController timer = this.owner;
        ContractionState state = ContractionState.MEASURE_INTERVAL_BETWEEN_CONTRACTIONS;
        // The new state is emitted before the interval starts, so observers see the state change
        // first.
        timer.stateEmitter.emit(state);
        timer.startInterval(this.intervalMillis);
        // The timerObserver is disposed only after startInterval has run. A null observer is
        // skipped.
        CallbackObserver2 contractionObserver = timer.timerObserver;
        if (contractionObserver != null) {
            DisposableUtil.dispose(contractionObserver);
        }
        return Unit.INSTANCE;
    }
}
