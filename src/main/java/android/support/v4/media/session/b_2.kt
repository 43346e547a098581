package android.support.v4.media.session

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** R8 outline: b joins three strings. */
object b_2 {
    @JvmStatic
    fun b(first: String, second: String, third: String): String = first + second + third
}
