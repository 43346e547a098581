package app.auth;

import app.auth.mapper.AuthTokenResponseMapper;
import app.di.lazy.LazyProviders;

import async.AsyncCall;

import authtoken.AuthTokenSource;

import com.renletix.obnetec.api.authtoken.AuthTokenService;

/**
 * Both public fields must be assigned before getAuthToken is called.
 */
public final class AuthTokenProvider implements AuthTokenSource {

    public AuthTokenService authTokenService;
    public AuthTokenResponseMapper scheduler;

    @Override
    public AsyncCall getAuthToken() {
        // The fetch runs on LazyProviders.lazyD and its result passes through scheduler as the
        // mapper.
        return authTokenService
                .getAuthToken()
                .runOn(LazyProviders.lazyD)
                .map(scheduler);
    }
}
