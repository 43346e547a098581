/*
 * Sends a keep-alive auth-token request and checks the answer, with one class filling two roles
 * chosen by kind. With any kind other than 0 it is a per-tick callback. It asks the auth-token
 * model for a token on the io scheduler, delivers the result on the main thread, and subscribes
 * with a new kind-0 instance as the success handler. Kind 0 then receives the AuthTokenResponse.
 * When the token is blank, it reports a TechnicalException with DISMISS_ONLY through the manager's
 * error manager.
 */
package f5.session;

import com.renletix.obnetec.api.model.authtoken.AuthTokenResponse;
import com.renletix.obnetec.ui.navigation.exceptions.TechnicalException;

import app.contraction2.FunctionAdapter;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ErrorAction;
import app.model.ModelHolder;
import app.pregnancy.state.DispatchingFunction;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeepAliveRequestLambda extends ck.r_2 implements Function1<Object, Object> {
    /**
     * 0 checks a token response, and any other value sends a request. A ticker callback must not
     * be built with 0, because the cast to AuthTokenResponse would fail on a Long.
     */
    public final int kind;
    public final KeepAlive manager;

    public KeepAliveRequestLambda(KeepAlive keepAlive, int i) {
        super(1);
        this.kind = i;
        this.manager = keepAlive;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                AuthTokenResponse authTokenResponse = (AuthTokenResponse) p1;
                // isBlank treats empty and whitespace-only tokens as missing.
                if (kotlin.text.StringsKt.isBlank(authTokenResponse.getAuthToken())) {
                    this.manager.getErrorManager().handleError(new TechnicalException(), ErrorAction.DISMISS_ONLY);
                }
                break;
            default:
                Long tick = (Long) p1;
                KeepAlive keepAlive = this.manager;
                Timber.d("(F5) Sending a keep alive REST request! , Thread = " + Thread.currentThread());
                ModelHolder authTokenManager = keepAlive.getAuthTokenManager();
                // Network work runs on io and results arrive on the main thread, so both the
                // success and error handlers run on the main thread.
                Single<AuthTokenResponse> authTokenSingle = authTokenManager.model.getAuthToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CallbackDispatcher dispatcher = new CallbackDispatcher(authTokenManager, 15);
                Single<AuthTokenResponse> request = authTokenSingle.doOnSuccess(dispatcher);
                KeepAliveRequestLambda onToken = new KeepAliveRequestLambda(keepAlive, 0);
                FunctionAdapter onSuccess = new FunctionAdapter(20, onToken);
                DispatchingFunction errorHandler = new DispatchingFunction(keepAlive, 8);
                // The error consumer wraps the handler the same way as the success one.
                FunctionAdapter onError = new FunctionAdapter(12, errorHandler);
                request.subscribe(new ConsumerSingleObserver<>(onSuccess::accept, onError::accept));
                break;
        }
        return Unit.INSTANCE;
    }
}
