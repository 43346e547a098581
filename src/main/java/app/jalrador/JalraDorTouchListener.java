/*
 * Makes any touch on the code field open the inner spinner. On the first touch it also swaps in
 * the arrow drawable, and the arrowChanged flag keeps this from repeating. It runs for each motion
 * event it receives.
 */
package app.jalrador;

import android.view.MotionEvent;
import android.view.View;

import com.renletix.obnetec.ui.custom.civil_code.JalraDorSpinner;
import com.renletix.maccabipregnancy.R;

import app.compat.ColorResolver.DrawableLoader;

public final class JalraDorTouchListener implements View.OnTouchListener {
    public final JalraDorSpinner spinner;

    public JalraDorTouchListener(JalraDorSpinner jalraDorSpinner) {
        this.spinner = jalraDorSpinner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        JalraDorSpinner jalraDorSpinner = this.spinner;
        jalraDorSpinner.spinner.performClick();
        if (!jalraDorSpinner.arrowChanged) {
            jalraDorSpinner.codeText.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableLoader.getDrawable(jalraDorSpinner.context, R.drawable.arrow_copy_2), null, null, null);
            jalraDorSpinner.arrowChanged = true;
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
