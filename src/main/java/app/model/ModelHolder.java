/*
 * A plain holder with public fields for an auth token, a data model and a server clock, each
 * assigned by callers.
 */
package app.model;

import androidx.annotation.NonNull;

import app.data.DataModel;

import server.time.ServerTimeSource;

public final class ModelHolder {

    @NonNull
    public String authToken;
    public DataModel model;
    public ServerTimeSource serverClock;
}
