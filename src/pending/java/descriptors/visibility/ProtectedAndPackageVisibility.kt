package descriptors.visibility

import sk.f1_2
import sk.g1_2

class ProtectedAndPackageVisibility(name: String, isPublicApi: Boolean) :
    g1_2(
        name,
        isPublicApi
    ) {
    companion object {
        /**
         * Unlike PACKAGE, this instance is created with isPublicApi set to true.
         */
        @JvmField
        val PROTECTED_AND_PACKAGE = ProtectedAndPackageVisibility("protected_and_package", true)
    }

    /**
     * Same as PackageVisibility except that f1_2.b_2 yields null rather than a number, and the
     * self check uses == instead of identity.
     */
    public override fun a(visibility: g1_2): Int? {
        return if (this == visibility)
            0
        else {
            if (visibility === f1_2.b_2)
                null
            else {
                if (visibility === f1_2.e_2 ||
                    visibility === f1_2.f_2)
                    1

                else
                    -1
            }
        }
    }


    override fun b(): String {
        return "protected/*protected and package*/"
    }

    override fun c(): g1_2 {
        return f1_2.g_2
    }
}
