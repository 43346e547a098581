package sk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** A module descriptor: N gives the package view of an fq name, whose x is its member scope. */
interface c0_2 {
    fun N(fqName: Any?): PackageView

    interface PackageView {
        fun x(): Any?
    }
}
