/*
 * Holds a single LogoutService instance, handed in at construction, for later use.
 */
package f5.session;

public final class LogoutServiceHolder {
    public final LogoutService service;

    public LogoutServiceHolder(LogoutService logoutService) {
        this.service = logoutService;
    }
}
