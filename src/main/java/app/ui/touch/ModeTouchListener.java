/*
 * Touch listener that consumes every touch event it receives, whatever its mode.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.renletix.obnetec.ui.labs.dorvefen.DorvefenActivity;
import com.renletix.obnetec.ui.login.LoginActivity;

import app.selectable.BaseActivity;

public final class ModeTouchListener implements View.OnTouchListener {

    /**
     * Chooses a switch branch in onTouch; every branch returns true, so the mode never changes the
     * result.
     */
    public final int mode;

    public ModeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the event as handled, so Android does not pass it on to the view's
        // own onTouchEvent.
        switch (mode) {
            case 0:
                return true;
            case 1:
                int i = DorvefenActivity.DEFAULT_VALUE;
                return true;
            case 2:
                int value = BaseActivity.defaultValue;
                return true;
            default:
                int i2 = LoginActivity.DEFAULT_VALUE;
                return true;
        }
    }
}
