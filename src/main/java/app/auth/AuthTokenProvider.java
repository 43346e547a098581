/*
 * Supplies auth tokens for the AuthTokenSource contract by asking AuthTokenService for a token,
 * subscribing on the shared IO scheduler and converting each response with the mapper.
 */
package app.auth;

import app.auth.mapper.AuthTokenResponseMapper;
import app.di.lazy.LazyProviders;

import io.reactivex.Single;

import authtoken.AuthTokenSource;

import com.renletix.obnetec.api.authtoken.AuthTokenService;
import com.renletix.obnetec.api.model.authtoken.AuthTokenResponse;

public final class AuthTokenProvider implements AuthTokenSource {

    /**
     * Both public fields must be assigned before getAuthToken runs, because each call reads them.
     */
    public AuthTokenService authTokenService;
    public AuthTokenResponseMapper scheduler;

    @Override
    public Single<AuthTokenResponse> getAuthToken() {
        // The fetch runs on LazyProviders.ioScheduler and its result passes through scheduler as the
        // mapper.
        return authTokenService
                .getAuthToken()
                .subscribeOn(LazyProviders.ioScheduler)
                .map(scheduler);
    }
}
