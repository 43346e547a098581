package descriptors.visibility

import sk.f1_2
import sk.g1_2

class PackageVisibility(name: String, isPublicApi: Boolean) :
    g1_2(
        name,
        isPublicApi
    ) {
    companion object {
        @JvmField
        val PACKAGE = PackageVisibility("package", false)
    }

    /**
     * Compares by identity: 0 for this same instance, 1 for f1_2.e_2 or f1_2.f_2, and -1 for
     * anything else.
     */
    public override fun a(visibility: g1_2): Int {
        return if (this === visibility)
            0
        else {
            if (visibility === f1_2.e_2 ||
                visibility === f1_2.f_2)
                1

            else
                -1
        }
    }


    /**
     * Rendered as public, with the package note inside a comment.
     */
    override fun b(): String {
        return "public/*package*/"
    }

    override fun c(): g1_2 {
        return f1_2.g_2
    }
}
