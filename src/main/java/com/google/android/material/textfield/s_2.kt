package com.google.android.material.textfield

import android.widget.EditText

// Stand-in for an R8-renamed material internal that only a merged library branch of pregnancy.ui.details.DispatchingClickListener names (material runs its own copy); just the members the branch calls.
/** The password-toggle end-icon delegate: its EditText (f) and icon refresh (q). */
abstract class s_2 {
    @JvmField
    var f: EditText? = null

    abstract fun q()
}
