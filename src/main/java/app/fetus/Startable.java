/*
 * A one-method contract for a presenter that can be started.
 */
package app.fetus;

public interface Startable {

    void start();
}
