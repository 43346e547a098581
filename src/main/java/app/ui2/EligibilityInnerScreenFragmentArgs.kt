/*
 * Wraps the one required integer navigation argument, rebuilds it from a Bundle, and bases
 * equality, hashing and text form on itemId alone.
 */
package app.ui2

import android.os.Bundle

class EligibilityInnerScreenFragmentArgs(
    val itemId: Int
) : androidx.navigation.NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EligibilityInnerScreenFragmentArgs {
            // Points the bundle at this class's loader before any read, so values unparcelled from
            // it resolve against the app's classes.
            bundle.classLoader = EligibilityInnerScreenFragmentArgs::class.java.classLoader
            val __itemId: Int
            // The key is checked first because getInt returns 0 for an absent key, which could not
            // be told apart from a stored 0.
            if (!bundle.containsKey("itemId")) {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            } else {
                __itemId = bundle.getInt("itemId")
            }
            return EligibilityInnerScreenFragmentArgs(__itemId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EligibilityInnerScreenFragmentArgs) return false
        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is itemId itself, so args with itemId 7 hash to 7, which matches equals.
        var result = itemId
        return result
    }

    override fun toString(): String {
        return "EligibilityInnerScreenFragmentArgs(itemId=$itemId)"
    }
}
