package com.google.android.material.internal;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

import m0.f0_2;
import m0.m0_2;

/**
 * Removes itself once the view is attached and then makes a one-time call on the view.
 */
public final class s_2 implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(@NonNull View view) {
        // Removed before the call, so the call happens only on the first attach and not on later
        // reattaches.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, m0_2> weakHashMap = f0_2.a;
        f0_2.c_2.c(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
