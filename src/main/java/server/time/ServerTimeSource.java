/*
 * Contract for reading and replacing a stored server Date.
 */
package server.time;

import java.util.Date;

public interface ServerTimeSource {
    Date getTime();
    void setTime(Date serverTime);
}
