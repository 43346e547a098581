/*
 * Holds one WorkManager-prefixed log tag, exposed to Java as a static field.
 */
package constraints

import androidx.work.Logger

object Constants {
    @JvmField
    val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
