/*
 * Supplies a Snapshot on request; Snapshot declares no members and serves only as a type.
 */
package app.state3;

public interface Provider {
    Snapshot snapshot();

    interface Snapshot {

    }
}
