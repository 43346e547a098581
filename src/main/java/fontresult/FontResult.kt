package fontresult

import android.net.Uri

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** A fetched font: its status code (0 OK) and file uri. */
class FontResult(val statusCode: Int, val uri: Uri?)
