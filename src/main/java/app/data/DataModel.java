package app.data;

import com.renletix.obnetec.api.model.authtoken.AuthTokenResponse;

import io.reactivex.Single;

/**
 * The auth-token source that ModelHolder holds as its model: each call asks the server for a
 * fresh token.
 */
public interface DataModel {
    Single<AuthTokenResponse> getAuthToken();
}
