/*
 * Android service that returns the same RemoteServiceStub instance to every binding client; the
 * public connection fields are never set by this class.
 */
package com.renletix.obnetec;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import remote.RemoteServiceStub;

public class RemoteService extends Service {

    public final RemoteServiceStub binder = new RemoteServiceStub() {
    };
    public String endpointUrl;
    public String username;
    public String password;
    public String deviceId;

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }
}
