/*
 * Keeps two temp_data folders, one under the app cache directory and one under the app files
 * directory, and creates both when the store is built. copyUriToCache copies a file or content URI
 * into the cache folder, naming the copy from queryDisplayName. createPreviewFile turns a
 * FileDataRequest into an image or PDF file in the same cache folder, writes the decoded Base64
 * content for document types, and wraps the file in a PreviewFile. The companion holds recursive
 * delete helpers that work on any file or directory.
 */
package app.storage

import android.app.Application
import android.content.ContentResolver
import android.util.Base64
import com.renletix.obnetec.api.model.common.FileDataRequest
import com.renletix.obnetec.api.model.common.FileType
import com.renletix.obnetec.api.model.common.PreviewFile
import com.renletix.obnetec.api.model.common.RequestType
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import android.net.Uri
import android.provider.OpenableColumns
import kotlin.NoWhenBranchMatchedException
import logging2.LogRouter

class TempFileStore(application: Application) {

    val resolver: ContentResolver = application.contentResolver

    // .../cache/temp_data/
    val cacheDir: File = File(application.cacheDir.absolutePath + "/temp_data")

    // .../files/temp_data/
    val filesDir: File = File(application.filesDir.absolutePath + "/temp_data")

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so cacheDir and
     * filesDir are already set when the folders are created.
     */
    init {
        createDirectories()
    }

    /** What to build for a preview: request type, file type and the Base64 content. */
    class PreviewRequest(
        val requestType: RequestType,
        val fileType: FileType,
        val base64Data: String?
    )

    /**
     * mkdir makes only the final temp_data level, so this relies on the app cache and files
     * directories already existing.
     */
    fun createDirectories() {
        val filesDirectory = File(filesDir.absolutePath)
        val cacheDirectory = File(cacheDir.absolutePath)
        if (!filesDirectory.exists()) {
            filesDirectory.mkdir()
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdir()
        }
    }

    /**
     * Returns the absolute path of the copy, or null when the name or input stream cannot be
     * obtained or any exception is thrown; a second URI with the same display name overwrites the
     * earlier copy.
     */
    @Suppress("TooGenericExceptionCaught")
    fun copyUriToCache(uri: Uri): String? {
        return try {
            // For example, a content URI whose display name is "report.pdf" is copied to
            // cache/temp_data/report.pdf.
            val displayName = queryDisplayName(uri) ?: return null
            val input = resolver.openInputStream(uri) ?: return null

            // Only the last path segment is used so the copy stays inside the cache folder.
            val published = File(cacheDir, File(displayName).name)

            // Both use blocks close their streams even if copyTo throws partway.
            input.use { source ->
                FileOutputStream(published).use { output ->
                    source.copyTo(output)
                }
            }

            published.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A file URI takes the last segment of its path. A content URI reads DISPLAY_NAME from the
     * first row, and getColumnIndexOrThrow throws if that column is missing. Other schemes, a null
     * cursor or an empty cursor give null.
     */
    fun queryDisplayName(uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE ->
                uri.path?.let { File(it).name }

            ContentResolver.SCHEME_CONTENT -> {
                resolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex =
                            cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                        cursor.getString(nameIndex)
                    } else null
                }
            }

            else -> null
        }
    }

    /**
     * Builds a file from [FileDataRequest] and returns [PreviewFile].
     */
    @Throws(IOException::class)
    fun createPreviewFile(dataRequest: FileDataRequest): PreviewFile {
        // Only ECG and HOLTER keep their type and map to an image; every other type becomes
        // REQUESTDETAILS with a PDF. For example, a PRESCRIPTIONDOCUMENT request is written as
        // tempFile.pdf.
        val previewRequest =
            if (dataRequest.requestType == RequestType.ECG || dataRequest.requestType == RequestType.HOLTER) {
                PreviewRequest(
                    dataRequest.requestType,
                    FileType.IMAGE,
                    dataRequest.testFileIdOrPath
                )
            } else {
                PreviewRequest(
                    RequestType.REQUESTDETAILS,
                    FileType.PDF,
                    dataRequest.testFileIdOrPath
                )
            }

        // Create an empty file with the right extension and location.
        val file = when (previewRequest.fileType) {
            // The file names are fixed, so each preview replaces the previous one of the same
            // type. createNewFile leaves an existing file in place, and FileOutputStream then
            // truncates it.
            FileType.IMAGE -> File(cacheDir, "tempFile.jpg").apply {
                parentFile?.mkdirs()
                createNewFile()
            }

            FileType.PDF -> File(cacheDir, "tempFile.pdf").apply {
                parentFile?.mkdirs()
                createNewFile()
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Write bytes to `file` depending on response type.
        when (previewRequest.requestType) {
            RequestType.ECG, RequestType.HOLTER -> {
                throw NullPointerException("ResponseBody == null")
            }

            RequestType.EXTERNAL,
            RequestType.REQUESTDETAILS,
            RequestType.PRESCRIPTIONDOCUMENT -> {
                // Base64.decode throws IllegalArgumentException on malformed input, and that
                // exception is not among those caught below, so it reaches the caller.
                val base64 = previewRequest.base64Data ?: throw NullPointerException("Base64 == null")
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                var stream: OutputStream? = null
                try {
                    stream = BufferedOutputStream(FileOutputStream(file))
                    stream.write(bytes)
                    stream.flush()
                    stream.close()
                } catch (e: NullPointerException) {
                    LogRouter.forest.debug("$TAG: Null pointer exception: ${e.message}")
                } catch (e: IOException) {
                    LogRouter.forest.debug("$TAG: IOException : ${e.message}")
                } finally {
                    stream?.close()
                }
            }

            else -> {
                // nothing to write
            }
        }

        return if (previewRequest.fileType == FileType.IMAGE) {
            PreviewFile(FileType.IMAGE).apply { this.file = file }
        } else {
            PreviewFile(FileType.PDF).apply { this.file = file }
        }
    }

    companion object {
        @JvmField
        val TAG: String = TempFileStore::class.java.simpleName

        /** Recursively delete a file or directory. Returns true on success. */
        @JvmStatic
        fun deleteRecursive(fileOrDirectory: File): Boolean {
            // Children are deleted first, and the method stops at the first failure. A null
            // listing gives false without deleting the directory itself.
            if (fileOrDirectory.isDirectory) {
                fileOrDirectory.listFiles()?.forEach { child ->
                    if (!deleteRecursive(child)) return false
                } ?: return false
            }
            return fileOrDirectory.delete()
        }

        /** Recursively deletes a file or directory, swallowing exceptions. */
        @JvmStatic
        fun deleteQuietly(fileOrDirectory: File): Boolean {
            // A path that does not exist counts as success. A null listing falls through to the
            // delete attempt, and the result is true if delete succeeded or the file is gone
            // anyway.
            return try {
                if (!fileOrDirectory.exists()) return true
                if (fileOrDirectory.isDirectory) {
                    fileOrDirectory.listFiles()?.forEach { child ->
                        if (!deleteQuietly(child)) return false
                    }
                }
                fileOrDirectory.delete() || !fileOrDirectory.exists()
            } catch (e: Exception) {
                // Ignore failures during quiet delete
                false
            }
        }
    }
}
