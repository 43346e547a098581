package androidx.activity

import lambdagroups.ComponentActivityHost

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** The back-callback registration that ComponentActivity adds for its OnBackPressedDispatcher. */
class h_2(@JvmField val dispatcher: OnBackPressedDispatcher, @JvmField val activity: ComponentActivityHost)
