package sk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Modality. */
enum class a0_2 { FINAL, SEALED, OPEN, ABSTRACT }
