package com.google.android.material.timepicker

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** A time picker internal: k() is its posted update. */
abstract class d_2 {
    abstract fun k()
}
