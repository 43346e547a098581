package loginhost;

/**
 * The host activity of the login screens (LoginActivity).
 */
public interface LoginActivityController {
}
