package app.storage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

/**
 * Utility class for Keyboard operations
 */
public abstract class KeyboardUtils {
    /**
     * Hides the keyboard
     *
     * @param activity activity
     * @param view     any  focused view
     */
    public static void hideKeyboard(FragmentActivity activity, View view) {
        // A null view does nothing. The window token of any view in the window is enough to hide
        // the keyboard.
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
