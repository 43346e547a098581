package f5.session;

import com.renletix.obnetec.api.model.authtoken.AuthTokenResponse;
import com.renletix.obnetec.ui.navigation.exceptions.TechnicalException;

import app.auth.AuthTokenManager;
import app.contraction2.FunctionAdapter;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ErrorAction;
import app.error.ErrorConsumer;
import app.pregnancy.state.DispatchingFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeepAliveRequestLambda extends ck.r_2 implements Function1 {
    public final int kind;
    public final KeepAlive manager;

    public KeepAliveRequestLambda(KeepAlive keepAlive, int i) {
        super(1);
        this.kind = i;
        this.manager = keepAlive;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 checks a token response. Any other kind sends one keep-alive request for each
        // incoming tick.
        switch (this.kind) {
            case 0:
                AuthTokenResponse authTokenResponse = (AuthTokenResponse) p1;
                // When this check on the returned token holds, a TechnicalException goes to the
                // error manager with dismiss-only handling.
                if (kotlin.text.l_2.f(authTokenResponse.getAuthToken())) {
                    this.manager.errorManager.handleError(new TechnicalException(), ErrorAction.DISMISS_ONLY);
                }
                break;
            default:
                // The tick value itself is unused, and each emission triggers one request.
                Long tick = (Long) p1;
                KeepAlive keepAlive = this.manager;
                mo.a_2.a.b("(F5) Sending a keep alive REST request! , Thread = " + Thread.currentThread());
                AuthTokenManager authTokenManager = keepAlive.authTokenManager;
                cj.i_2 authTokenSingle = authTokenManager.api.getAuthToken().g(mj.a_2.c).e(mj.a_2.b);
                CallbackDispatcher dispatcher = new CallbackDispatcher(authTokenManager, 15);
                oi.n_2 request = new cj.d_2<>(authTokenSingle, dispatcher);
                // The success path reuses this class with kind 0, so the token check above runs on
                // every response.
                KeepAliveRequestLambda onToken = new KeepAliveRequestLambda(keepAlive, 0);
                FunctionAdapter onSuccess = new FunctionAdapter(onToken, 20);
                DispatchingFunction errorHandler = new DispatchingFunction(keepAlive, 8);
                ErrorConsumer onError = new ErrorConsumer(12, errorHandler);
                request.a(new xi.e_2<>(onSuccess, onError));
                break;
        }
        return Unit.INSTANCE;
    }
}
