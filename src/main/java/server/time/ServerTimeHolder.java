/*
 * Keeps a server time in memory and logs each new value. getTime returns null until setTime is
 * first called.
 */
package server.time;

import java.util.Date;

import logging2.LogRouter;

public final class ServerTimeHolder implements ServerTimeSource {
    public Date time;

    @Override
    public final Date getTime() {
        return time;
    }

    @Override
    public final void setTime(Date serverTime) {
        time = serverTime;
        LogRouter.forest.error("Server time set successfully. Server time = " + serverTime, new Object[0]);
    }
}
