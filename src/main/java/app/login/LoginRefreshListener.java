/*
 * Single-method callback that asks an implementer to refresh, passing nothing and returning
 * nothing.
 */
package app.login;

public interface LoginRefreshListener {
    void refresh();
}
