/*
 * A spinner that sets a flag when its popup is opened through performClick and, when window focus
 * returns while the flag is set, clears it and clears focus on the spinner held by the dismiss
 * listener. It keeps the item-selected listener for itself instead of passing it to the base
 * class. It calls that listener on every setSelection call, so choosing the same position again
 * still notifies.
 */
package com.renletix.obnetec.ui.custom.spinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.dispatch.CallbackDispatcher;
import com.renletix.obnetec.ui.custom.civil_code.JalraDorSpinner;

public class SpinnerReselctingItimes extends AppCompatSpinner {

    /**
     * Set by performClick and reset the first time window focus comes back.
     */
    public boolean dialogOpen = false;
    public OnItemSelectedListener itemSelectedListener;
    public DialogDismissListener dialogDismissListener;

    public SpinnerReselctingItimes(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null background removes the default spinner background drawable.
        this.setBackground(null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (dialogOpen && hasFocus) {
            dialogOpen = false;
            // The cast assumes the listener is a CallbackDispatcher whose receiver is a
            // JalraDorSpinner; any other listener type throws ClassCastException here.
            if (null != dialogDismissListener) {
                // the dismiss listener holds the civil code spinner, which loses its focus once the dialog closes
                ((JalraDorSpinner) ((CallbackDispatcher) dialogDismissListener).getReceiver()).clearFocus();
            }
        }
    }

    @Override
    public boolean performClick() {
        dialogOpen = true;
        return super.performClick();
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // super is not called, so the base spinner never gets this listener; notification happens
        // only through the setSelection overrides below.
        this.itemSelectedListener = listener;
    }

    /**
     * A listener must already be set, or this throws NullPointerException; position and id come
     * from the base class after it has selected the item.
     */
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        itemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        itemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
    }

    public void setDialogDismissListener(DialogDismissListener listener) {
        this.dialogDismissListener = listener;
    }

    public interface DialogDismissListener {

    }
}
