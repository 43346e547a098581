/*
 * View click listener whose tag picks the action. Tags 0 and 2 click the strong-ID radio, and tag
 * 1 calls onStrongAuthNeeded on the fragment registered as "LoginStrongFragment". Any other tag
 * hands the strong-ID radio to the fragment's onClick.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class LoginClickListener implements View.OnClickListener {
    public final int tag;
    public final LoginMethodFragment fragment;

    public LoginClickListener(LoginMethodFragment loginMethodFragment, int tag) {
        this.tag = tag;
        this.fragment = loginMethodFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:

                this.fragment.strongIdRadio.performClick();
                return;
            case 1:

                // requireActivity throws IllegalStateException if the fragment is detached. A
                // missing fragment, or one that is not a StrongAuthListener, makes the click do
                // nothing, since instanceof is false for null.
                Fragment strongView = fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("LoginStrongFragment");
                if (strongView instanceof StrongAuthListener) {
                    ((StrongAuthListener) strongView).onStrongAuthNeeded();
                    return;
                }
                return;
            case 2:

                this.fragment.strongIdRadio.performClick();
                return;
            default:

                LoginMethodFragment loginMethod = this.fragment;
                loginMethod.onClick(loginMethod.strongIdRadio);
                return;
        }
    }
}
