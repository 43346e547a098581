package com.google.android.material.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.WeakHashMap;

import m0.f0_2;
import m0.m0_2;
import m0.s0_2;

/**
 * Shows the soft keyboard for a view, through the window insets controller when that is enabled
 * and one can be found, otherwise through {@link InputMethodManager}.
 */
public final class q_2 implements Runnable {
    public final View H;
    public final boolean I;

    public q_2(View view) {
        this.H = view;
        this.I = false;
    }

    @Override
    public final void run() {
        View view = H;
        if (I) {
            WeakHashMap<View, m0_2> weakHashMap = f0_2.a;
            s0_2 insetsController = null;
            if (Build.VERSION.SDK_INT < 30) {
                // Unwrap the context until the hosting activity is reached.
                Context context = view.getContext();
                // Stops at the first Activity or at the first context that is not a
                // ContextWrapper; an Activity is itself a ContextWrapper, which is why the second
                // test is needed.
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    Window window = ((Activity) context).getWindow();
                    if (window != null) {
                        insetsController = new s0_2(window, view);
                    }
                }
            } else {
                insetsController = f0_2.j_2.c(view);
            }
            // With no controller, for example because the context has no Activity or its window is
            // null, control falls through to InputMethodManager.
            if (insetsController != null) {
                insetsController.a.d();
                return;
            }
        }
        InputMethodManager inputMethodManager =
                b0.a_2.d(view.getContext(), InputMethodManager.class);
        // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager.showSoftInput(view, 1);
    }
}
