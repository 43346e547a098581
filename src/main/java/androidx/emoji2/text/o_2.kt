package androidx.emoji2.text

import android.graphics.Typeface

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** EmojiCompat's metadata repo: the emoji typeface and its metadata list. */
class o_2(val typeface: Typeface, val metadata: Any?)
