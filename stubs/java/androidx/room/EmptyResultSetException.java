/*
 * Stand-in for androidx.room.EmptyResultSetException of room-rxjava2, which no registry here serves:
 * thrown by a DAO's Single query that found no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
