/*
 * Declares an empty inner class `Marker` with no members or behaviour.
 */
package app.ui.state;

public final class StateHolder {

    public final class Marker {

    }
}
