package vk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** A receiver parameter descriptor: owner, receiver value, annotations and name. */
class k0_2(val owner: Any?, val value: cm.b_2, val annotations: tk.g_2, val name: Any?)
