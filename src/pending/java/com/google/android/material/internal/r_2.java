/*
 * Window insets listener for a bottom sheet dialog's view: it copies inset values into the
 * behavior, turns selected insets into padding and margins, and asks the behavior to update. The
 * starting padding comes from I, so each inset pass adds the insets to that base instead of
 * stacking them on earlier results. The insets are returned unchanged.
 */
package com.google.android.material.internal;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.r0_2;

/** Listener that propagates the window insets to the BottomSheetBehavior. */
public final class r_2 implements m0.r_2 {
    public final t_2.a_2 H;
    public final t_2.b_2 I;

    public r_2(com.google.android.material.bottomsheet.d_2 dialog, t_2.b_2 initialPadding) {
        this.H = dialog;
        this.I = initialPadding;
    }

    @Override
    public final r0_2 h(View v, r0_2 insets) {
        t_2.b_2 initialPadding = this.I;

        // The constructor stores the dialog in H, so this cast succeeds for any instance.
        com.google.android.material.bottomsheet.d_2 dialog = (com.google.android.material.bottomsheet.d_2) this.H;
        d0.e_2 systemBarInsets = insets.a.f(7);
        d0.e_2 ime = insets.a.f(32);
        BottomSheetBehavior behavior = dialog.b;
        behavior.d0 = systemBarInsets.b;
        boolean isRtl = t_2.b(v);
        int currentStart = v.getPaddingLeft();
        int currentBottom = v.getPaddingBottom();
        int currentEnd = v.getPaddingRight();
        if (behavior.V) {
            behavior.c0 = insets.a();
            currentBottom = behavior.c0 + initialPadding.c;
        }
        if (behavior.W) {
            // Start and end swap which initial padding they add in RTL: with inset a of 24,
            // initialPadding.a of 8 and initialPadding.b of 16, start becomes 32 in LTR and 40 in
            // RTL.
            currentStart = systemBarInsets.a + (isRtl ? initialPadding.b : initialPadding.a);
        }
        if (behavior.X) {
            currentEnd = systemBarInsets.c + (isRtl ? initialPadding.a : initialPadding.b);
        }
        boolean marginsChanged = false;
        ViewGroup.MarginLayoutParams mlp =
                (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (behavior.Z && mlp.leftMargin != systemBarInsets.a) {
            mlp.leftMargin = systemBarInsets.a;
            marginsChanged = true;
        }
        if (behavior.a0 && mlp.rightMargin != systemBarInsets.c) {
            mlp.rightMargin = systemBarInsets.c;
            marginsChanged = true;
        }
        if (behavior.b0) {
            if (mlp.topMargin != systemBarInsets.b) {
                mlp.topMargin = systemBarInsets.b;
                marginsChanged = true;
            }
        }

        // Layout params are reassigned only when a margin actually changed, which avoids needless
        // layout requests.
        if (marginsChanged) {
            v.setLayoutParams(mlp);
        }

        v.setPadding(currentStart, v.getPaddingTop(), currentEnd, currentBottom);
        if (dialog.a) {
            behavior.T = ime.d;
        }
        // behavior.P() is called only on these paths, after the padding and margins have been
        // applied.
        if (behavior.V || dialog.a) {
            behavior.P();
        }
        return insets;
    }
}
