/*
 * Wraps one of three calls as a no-argument function, chosen by an integer index and run only when
 * invoked.
 */
package app.di4

import android.content.Context
import app.files.FileActionsHelper
import java.io.File
import com.renletix.maccabipregnancy.database.PAFolderFileData
import okhttp3.Request
import y0.b_2

class DeferredAction(
    private val methodOwnerInstance: Any,
    private val methodIndex: Int,
    private val methodParam: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Index 0 builds a network log object and 1 deletes files. Any other index returns a File
        // path. A wrong owner or parameter type throws ClassCastException.
        return when (methodIndex) {
            0 -> (methodOwnerInstance as EventTracker).logBuilderFactory.buildNetworkObject(methodParam as Request)

            1 -> (methodOwnerInstance as FileActionsHelper).deleteFiles(methodParam as List<PAFolderFileData>)

            else -> {
                // datastore/<name>.preferences_pb under the app's files directory
                val context = methodOwnerInstance as Context
                val fileName = "${(methodParam as b_2).a}.preferences_pb"
                // Only the File object is built; nothing is created on disk.
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
        }
    }
}
