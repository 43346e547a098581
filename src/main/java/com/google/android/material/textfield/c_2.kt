package com.google.android.material.textfield

import android.widget.EditText

// Stand-in for an R8-renamed material internal that only a merged library branch of pregnancy.ui.details.DispatchingClickListener names (material runs its own copy); just the members the branch calls.
/** The clear-text end-icon delegate: its EditText (i) and icon refresh (q). */
abstract class c_2 {
    @JvmField
    var i: EditText? = null

    abstract fun q()

    /** Shows or hides the clear icon (t), posted by a merged branch of androidx.activity.l_2. */
    open fun t(visible: Boolean): Unit = throw UnsupportedOperationException("the library runs its own copy")
}
