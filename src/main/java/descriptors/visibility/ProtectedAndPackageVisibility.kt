package descriptors.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

class ProtectedAndPackageVisibility(name: String, isPublicApi: Boolean) :
    Visibility(
        name,
        isPublicApi
    ) {
    companion object {
        @JvmField
        val PROTECTED_AND_PACKAGE = ProtectedAndPackageVisibility("protected_and_package", true)
    }

    /**
     * Same as PackageVisibility except that Visibilities.Internal yields null rather than a number, and the
     * self check uses == instead of identity.
     */
    public override fun compareTo(visibility: Visibility): Int? {
        return if (this == visibility)
            0
        else {
            // Null tells the caller the two cannot be ordered, so Internal counts as neither wider
            // nor narrower than this visibility.
            if (visibility === Visibilities.Internal.INSTANCE)
                null
            else {
                if (visibility === Visibilities.Private.INSTANCE ||
                    visibility === Visibilities.PrivateToThis.INSTANCE)
                    1

                else
                    -1
            }
        }
    }


    override fun getInternalDisplayName(): String {
        return "protected/*protected and package*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.Protected.INSTANCE
    }
}
