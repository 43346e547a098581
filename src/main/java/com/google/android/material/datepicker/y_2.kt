package com.google.android.material.datepicker

import android.view.View
import android.widget.Checkable

// Stand-in for an R8-renamed material internal that only a merged library branch of pregnancy.ui.details.DispatchingClickListener names (material runs its own copy); just the members the branch calls.
/** MaterialDatePicker: confirm button (G1), input-mode toggle (E1), input mode (t1), selector (P0). */
abstract class y_2 {
    abstract val G1: View
    abstract val E1: Checkable

    @JvmField
    var t1 = 0

    abstract fun P0(): Selector

    /** Updates the toggle's content description. */
    abstract fun T0(toggle: Checkable)

    /** Shows the picker fragment of the current input mode. */
    abstract fun S0()

    /** The date selector: C tells whether the selection is complete. */
    interface Selector {
        fun C(): Boolean
    }
}
