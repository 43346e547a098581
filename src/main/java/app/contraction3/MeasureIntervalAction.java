/*
 * Kotlin no-argument function object that switches a contraction timer to measuring the gap
 * between contractions. When invoked, it publishes MEASURE_INTERVAL_BETWEEN_CONTRACTIONS on the
 * timer's state emitter and starts the interval with the stored milliseconds. It then disposes the
 * timer's running observer and returns Unit, as Function0 requires.
 */
package app.contraction3;

import kotlin.jvm.internal.Lambda;

import io.reactivex.internal.disposables.DisposableHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.internal.observers.LambdaObserver;

public final class MeasureIntervalAction extends Lambda implements Function0 {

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
        timer.stateEmitter.onNext(state);
        timer.startInterval(this.intervalMillis);
        // The timer observer is null when none was created, and then nothing is disposed.
        LambdaObserver contractionObserver = timer.timerObserver;
        if (contractionObserver != null) {
            DisposableHelper.dispose(contractionObserver);
        }
        return Unit.INSTANCE;
    }
}
