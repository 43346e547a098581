/*
 * Vertical LinearLayout that reads a font weight from XML attributes when built, maps it to a
 * regular or medium Heebo typeface, and keeps the text gravity and the text and drawable margins
 * set through its setters. It also listens for clicks on item containers and their start and end
 * buttons, and finds the clicked row by its index among this layout's children. For a start or end
 * button, the row is the button's parent.
 */
package com.renletix.obnetec.ui.custom.buttonlistmvvm;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.config.StyleableIds;

import app.ui.runnables.FontLoader;

import com.renletix.obnetec.ObnetecApp;
import com.renletix.maccabipregnancy.R;

/**
 * Vertical LinearLayout whose button font weight comes from XML attributes.
 */
public class ButtonListMvvm extends LinearLayout implements View.OnClickListener {

    /**
     * Final, so it is set once in the constructor from attribute index 2 and then read by
     * getTypeface.
     */
    public final int fontWeight;
    /**
     * Defaults to centered text; the margin fields start at 0 and are stored as given, in pixels
     * or any unit the caller uses.
     */
    public int buttonTextGravity = Gravity.CENTER;
    public int buttonTextStartMargin;
    public int buttonTextEndMargin;
    public int buttonDrawableStartMargin;
    public int buttonDrawableEndMargin;

    static {
        // This runs once when the class loads and dereferences ObnetecApp.instance, so the class
        // must not be loaded before that instance exists.
        ObnetecApp.instance.getApplicationContext().getResources().getString(R.string.accessibility_general_btn);
    }


    public ButtonListMvvm(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With defStyleAttr and defStyleRes both 0, values come from the XML attributes and the
        // theme, and no default style is applied.
        final TypedArray customAttrs = getContext().obtainStyledAttributes(
                attrs, StyleableIds.secondAttrIds, 0, 0);
        // Recycling in finally returns the TypedArray even if a read throws.
        try {
            Math.round(customAttrs.getDimension(1, 0));
            customAttrs.getDrawable(4);
            customAttrs.getDrawable(3);
            customAttrs.getDrawable(0);

            // Index 2 of secondAttrIds; 1 is used when the attribute is absent.
            this.fontWeight = customAttrs.getInt(2, 1);
        } finally {
            customAttrs.recycle();
        }
        // Set after the attributes are read, so children stack top to bottom.
        setOrientation(VERTICAL);
    }

    /**
     * Resolves the face through FontLoader with this view's context on every call, so nothing is
     * cached here; for example, weight 2 gives heebo_medium.
     */
    private Typeface getTypeface() {
        Typeface typefaceTemp;
        // Only weight 2 gives the medium face; 0, 1 and any other value fall back to regular.
        switch (fontWeight) {
            case 0:
                typefaceTemp = FontLoader.getFont(getContext(), R.font.heebo_regular);
                break;
            case 1:
                typefaceTemp = FontLoader.getFont(getContext(), R.font.heebo_regular);
                break;
            case 2:
                typefaceTemp = FontLoader.getFont(getContext(), R.font.heebo_medium);
                break;
            default:
                typefaceTemp = FontLoader.getFont(getContext(), R.font.heebo_regular);
                break;
        }
        return typefaceTemp;
    }


    public void setTextViewContentDescriptionPrefix(String textViewContentDescriptionPrefix) {
    }


    public void setStartImageViewContentDescriptionPrefix(
            @NonNull String startImageViewContentDescriptionPrefix) {
    }

    public void setEndImageViewContentDescriptionPrefix(
            @NonNull String endImageViewContentDescriptionPrefix) {
    }

    private int getButtonTextGravity() {
        return buttonTextGravity;
    }

    /**
     * Takes a Gravity constant and stores it unchecked, replacing the CENTER default.
     */
    public void setButtonTextGravity(int buttonTextGravity) {
        this.buttonTextGravity = buttonTextGravity;
    }


    private int getButtonTextStartMargin() {
        return buttonTextStartMargin;
    }

    /**
     * Stored as given, with no unit conversion, like the other margin setters.
     */
    public void setButtonTextStartMargin(int buttonTextStartMargin) {
        this.buttonTextStartMargin = buttonTextStartMargin;
    }


    private int getButtonTextEndMargin() {
        return buttonTextEndMargin;
    }

    public void setButtonTextEndMargin(int buttonTextEndMargin) {
        this.buttonTextEndMargin = buttonTextEndMargin;
    }


    private int getButtonDrawableStartMargin() {
        return buttonDrawableStartMargin;
    }

    public void setButtonDrawableStartMargin(int buttonDrawableStartMargin) {
        this.buttonDrawableStartMargin = buttonDrawableStartMargin;
    }


    private int getButtonDrawableEndMargin() {
        return buttonDrawableEndMargin;
    }

    public void setButtonDrawableEndMargin(int buttonDrawableEndMargin) {
        this.buttonDrawableEndMargin = buttonDrawableEndMargin;
    }


    /**
     * Only forwards to the superclass; being final, subclasses cannot override it.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onClick(View v) {
        // Dispatches on the clicked view's id; any other id does nothing.
        switch (v.getId()) {
            case R.id.clItemContainer:
                // The container is itself the row, so its own index is looked up; indexOfChild
                // returns -1 for a view that is not a direct child.
                indexOfChild(v);
                break;
            case R.id.ivStartButton:
                // The start button sits inside its row, so the parent row's index is looked up
                // instead.
                ViewGroup viewGroup = (ViewGroup) v.getParent();
                indexOfChild(viewGroup);
                break;
            case R.id.ivEndButton:
                // This reuses the viewGroup local declared in the previous case, since switch
                // cases share one scope.
                viewGroup = (ViewGroup) v.getParent();
                indexOfChild(viewGroup);
                break;
        }
    }
}
