/*
 * LoginClickListener with tag 1 calls this on the "LoginStrongFragment" fragment.
 */
package app.login;

public interface StrongAuthListener {
    void onStrongAuthNeeded();
}
