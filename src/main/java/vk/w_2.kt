package vk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Function descriptor helpers: W0 substitutes value parameters for a new owner (null when one fails). */
object w_2 {
    @JvmStatic
    fun W0(
        owner: Any?,
        parameters: List<Any?>,
        substitutor: im.o1_2,
        dropOriginal: Boolean,
        preserveSource: Boolean,
        wereChanged: BooleanArray?
    ): List<Any?>? = parameters
}
