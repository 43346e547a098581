/*
 * Single-argument Kotlin function whose behaviour depends on mode and on three untyped targets
 * whose meaning changes with it. Mode 0 takes a preview file, posts false to a loading event and
 * then a pair of the file and a string to a result event. Any other mode takes a failure cause,
 * passes it to a callback, closes an actor's message queue with it and then drains the queue into
 * a two-argument handler.
 */
package app.ui.callback;

import androidx.lifecycle.s_2;

import lambda.LambdaBase;

import com.renletix.obnetec.api.model.common.PreviewFile;

import events.SingleLiveEvent2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import actors.MessageActor;

import channels.ReceiveResult;

public final class ResultCallbackLambda extends LambdaBase implements Function1 {

    public final int mode;
    /**
     * In mode 0 these three targets are the loading event, the result event and the string;
     * otherwise they are the failure callback, the actor and the handler for undelivered messages.
     */
    public final Object firstTarget;
    public final Object secondTarget;
    public final Object thirdTarget;


    public ResultCallbackLambda(Object firstTarget, Object secondTarget, Object thirdTarget, int mode) {
        super(1);
        this.mode = mode;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.thirdTarget = thirdTarget;
    }

    @Override
    public Object invoke(Object arg) {
        switch (mode) {
            case 0:
                PreviewFile previewFile = (PreviewFile) arg;
                s_2 loadingEvent = (SingleLiveEvent2) firstTarget;
                // Either event may be null, in which case its post is skipped.
                if (loadingEvent != null) {
                    loadingEvent.postValue(Boolean.FALSE);
                }
                s_2 resultEvent = (SingleLiveEvent2) secondTarget;
                if (resultEvent != null) {
                    resultEvent.postValue(new Pair(previewFile, (String) thirdTarget));
                }
                return Unit.INSTANCE;
            default:
                Unit unit;
                Throwable th = (Throwable) arg;
                ((Function1) firstTarget).invoke(th);
                MessageActor actor = (MessageActor) secondTarget;
                actor.messageQueue.closeWithCause(th, false);
                // Hand every message still queued to the undelivered-message callback
                do {
                    Object message = actor.messageQueue.pollResult();
                    // A Failed poll result counts as no message, so it ends the loop just as an
                    // empty queue does.
                    if (message instanceof ReceiveResult.Failed) {
                        message = null;
                    }
                    // unit stays null unless a message was handed to the handler, so the do-while
                    // stops at the first poll that yields nothing.
                    unit = null;
                    if (message != null) {
                        ((Function2) thirdTarget).invoke(message, th);
                        unit = Unit.INSTANCE;
                    }
                } while (unit != null);
                return Unit.INSTANCE;
        }
    }
}
