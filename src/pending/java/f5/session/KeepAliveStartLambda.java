package f5.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeepAliveStartLambda extends ck.r_2 implements Function1 {
    public final KeepAlive manager;
    public final long requestInterval = 60L;

    public KeepAliveStartLambda(KeepAlive keepAlive) {
        super(1);
        this.manager = keepAlive;
    }

    @Override
    public final Object invoke(Object obj) {
        ri.c_2 disposable = (ri.c_2) obj;
        // Keep-alive is marked active as soon as this runs. The 60 appears only in the log text
        // here.
        this.manager.keepAliveActive = true;
        mo.a_2.a.b(android.support.v4.media.session.b_2.c(new StringBuilder("(F5) Starting keep-alive interval of "), this.requestInterval,
                " seconds"));
        return Unit.INSTANCE;
    }
}
