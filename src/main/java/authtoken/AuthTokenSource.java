package authtoken;

import app.data.DataModel;

/**
 * The auth-token source AuthTokenProvider implements: the DataModel that ModelHolder holds.
 */
public interface AuthTokenSource extends DataModel {
}
