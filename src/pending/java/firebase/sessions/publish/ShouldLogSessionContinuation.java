/*
 * Coroutine continuation for the suspending shouldLogSession call. It keeps the publisher, the
 * session and the state label between suspensions. On resume it stores the result and re-enters
 * HeapNode.shouldLogSession with itself.
 */
package firebase.sessions.publish;

import org.jetbrains.annotations.NotNull;

@uj.e_2(c = "com.google.firebase.sessions.SessionFirelogPublisherImpl", f = "SessionFirelogPublisher.kt", l = 94, m = "shouldLogSession")
public final class ShouldLogSessionContinuation extends uj.c_2 {
    public HeapNode session;
    public Object result;
    public int label;
    public final HeapNode publisher;

    public ShouldLogSessionContinuation(HeapNode heapNode, sj.a_2<? super ShouldLogSessionContinuation> continuation) {
        super(continuation);
        this.publisher = heapNode;
    }

    @Override
    public final Object k(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HeapNode.shouldLogSession(this.publisher, this);
    }
}
