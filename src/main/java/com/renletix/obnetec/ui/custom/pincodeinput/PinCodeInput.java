/*
 * A six-slot PIN entry widget: it inflates a layout with one EditText that takes the typing and
 * six TextViews that each show one character. The PinCodeTextWatcher attached in the constructor
 * copies the EditText's text into the six views after every change, so text set through setPinCode
 * takes the same path as typed text. The private color setters take a color reference that may be
 * null and apply it either to all six digit views or to the parent view behind each one.
 */
package com.renletix.obnetec.ui.custom.pincodeinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletix.maccabipregnancy.R;

import app.ui.clicks.ClickDispatcher;
import color.ColorResolver;

public class PinCodeInput extends LinearLayout {

    /**
     * Holds the real PIN text; the six digit views only display it, and they are public so the
     * watcher can write to them.
     */
    public final EditText pinCodeEditText;
    public final TextView pinDigit1;
    public final TextView pinDigit2;
    public final TextView pinDigit3;
    public final TextView pinDigit4;
    public final TextView pinDigit5;
    public final TextView pinDigit6;


    public PinCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater li = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // findViewById calls below can find them.
        li.inflate(R.layout.layout_pin_code_input, this, true);

        pinCodeEditText = (EditText) this.findViewById(R.id.et_pinCodeInput);
        pinDigit1 = (TextView) findViewById(R.id.tv_pin1);
        pinDigit2 = (TextView) findViewById(R.id.tv_pin2);
        pinDigit3 = (TextView) findViewById(R.id.tv_pin3);
        pinDigit4 = (TextView) findViewById(R.id.tv_pin4);
        pinDigit5 = (TextView) findViewById(R.id.tv_pin5);
        pinDigit6 = (TextView) findViewById(R.id.tv_pin6);
        // Added only after all six digit fields are assigned, because the watcher writes to them
        // on the first text change.
        pinCodeEditText.addTextChangedListener(new PinCodeTextWatcher(this));

        setOnClickListener(new ClickDispatcher(this, 0));
    }

    public void setPinCode(String pinCode) {
        // setText fires the watcher, which redraws the digit views; characters past the sixth are
        // kept in the EditText but not shown.
        pinCodeEditText.setText(pinCode);
    }

    public void setPinCodeListener(PinCodeListener pinCodeListener) {

    }

    /**
     * Null leaves the colors unchanged; otherwise ColorResolver turns the reference into a color
     * against this view's context, and all six digits get that same color.
     */
    private void setInputTextColor(Integer textColor) {
        if (textColor != null) {
            int color = ColorResolver.getColor(getContext(), textColor);
            pinDigit1.setTextColor(color);
            pinDigit2.setTextColor(color);
            pinDigit3.setTextColor(color);
            pinDigit4.setTextColor(color);
            pinDigit5.setTextColor(color);
            pinDigit6.setTextColor(color);
        }
    }

    /**
     * Colors each digit's parent rather than the digit itself, casting the parent to View; null
     * leaves them unchanged.
     */
    private void setUnderLinesColor(Integer underLinesColor) {
        if (underLinesColor != null) {
            int color = ColorResolver.getColor(getContext(), underLinesColor);
            ((View) pinDigit1.getParent()).setBackgroundColor(color);
            ((View) pinDigit2.getParent()).setBackgroundColor(color);
            ((View) pinDigit3.getParent()).setBackgroundColor(color);
            ((View) pinDigit4.getParent()).setBackgroundColor(color);
            ((View) pinDigit5.getParent()).setBackgroundColor(color);
            ((View) pinDigit6.getParent()).setBackgroundColor(color);
        }
    }

    public interface PinCodeListener {

    }
}
