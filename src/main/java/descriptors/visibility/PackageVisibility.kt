package descriptors.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

class PackageVisibility(name: String, isPublicApi: Boolean) :
    Visibility(
        name,
        isPublicApi
    ) {
    companion object {
        /**
         * JvmField makes PACKAGE a static field that Java code can read without going through
         * Companion.
         */
        @JvmField
        val PACKAGE = PackageVisibility("package", false)
    }

    /**
     * Compares by identity: 0 for this same instance, 1 for Visibilities.Private or PrivateToThis, and -1 for
     * anything else.
     */
    public override fun compareTo(visibility: Visibility): Int? {
        return if (this === visibility)
            0
        else {
            if (visibility === Visibilities.Private.INSTANCE ||
                visibility === Visibilities.PrivateToThis.INSTANCE)
                1

            else
                -1
        }
    }


    override fun getInternalDisplayName(): String {
        return "public/*package*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.Protected.INSTANCE
    }
}
