/*
 * Copies a picked file into the app's internal files directory in the background, and deletes
 * stored copies along with their thumbnails. saveFile runs three steps in order inside one
 * background task: it makes a thumbnail under a thumbnails subfolder, copies the file, then
 * re-encodes large images as JPEG. Each step uses the previous step's result, so a failed copy
 * leaves a null path and compression is skipped. deleteFilesInBackground wraps deleteFiles in the
 * same background runner.
 */
package app.files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.media.BackgroundRunner
import app.media.ImageUtils
import thumbnails.ThumbnailProviderHolder
import com.renletix.maccabipregnancy.database.PAFolderFileData
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection

class FileActionsHelper(
    private val imageFileCompressor: ImageUtils,
    private val asyncHelper: BackgroundRunner,
    private val thumbnailManager : ThumbnailProviderHolder
) {

    fun deleteFilesInBackground(filesDataList: List<PAFolderFileData>) =
        asyncHelper.runInBackground {
            deleteFiles(filesDataList)
        }

    /**
     * Creates a thumbnail, copies the file into internal storage and shrinks large images.
     * Emits the pair (thumbnail path, saved file path).
     */
    fun saveFile(context: Context, filePath: String?, timestamp: Long) =
        asyncHelper.runInBackground {
            Log.d("FolderFileManagerImpl","  start create thumbnail")
            Log.d("FolderFileManagerImpl", "end create thumbnail")
            // Null when no path is given, and an empty string when a path is given but no
            // thumbnail could be made.
            val thumbnailPath = filePath?.let {
                thumbnailManager.createThumbnail(context, it, "${context.filesDir?.path}/thumbnails") ?: ""
            }
            Log.d("FolderFileManagerImpl", " start saveFileToInternalStorage")

            var savedFilePath = filePath?.let {
                val fileName = File(it).name
                val internalStorage = context.filesDir
                if(!internalStorage.exists()) {
                    internalStorage.mkdirs()
                }
                // The timestamp prefix keeps copies of same-named files apart: timestamp 42 and
                // photo.jpg give 42photo.jpg.
                val file = File(internalStorage, timestamp.toString() + fileName)
                file.createNewFile()
                val src = FileInputStream(File(it)).channel
                val dst = FileOutputStream(file).channel
                if (src != null) {
                    try {
                        // A copy error makes the whole let return null, so savedFilePath is null
                        // and compression is skipped; both channels are closed either way.
                        src.transferTo(0, src.size(), dst)
                    } catch (e: IOException){
                        return@let null
                    } finally {
                        src.close()
                        dst.close()
                    }
                }
                file.absolutePath
            }

            Log.d("FolderFileManagerImpl", "start compressFile")
            savedFilePath?.let { path ->
                val contentType = URLConnection.guessContentTypeFromName(path)
                if (contentType != null && contentType.startsWith("image")) {
                    val MAX_IMAGE_SIZE_KB = 1000 * 1024 // 1mb
                    val outputFile =  File(path)
                    val newOryginalBitmap = BitmapFactory.decodeFile(path) ?: return@let
                    var correctOriginalBitmap = newOryginalBitmap
                    try {
                        val orientation = ImageUtils.ImageRotation.readOrientation(path)
                        correctOriginalBitmap = ImageUtils.ImageRotation.rotateBitmap(newOryginalBitmap!!, orientation)
                    } catch (e: IOException){
                        e.printStackTrace()
                    }
                    val bitmap = correctOriginalBitmap!!
                    // Only files above 1,024,000 bytes are rewritten; smaller images keep their
                    // copied bytes, so the rotation above only takes effect on files that get
                    // recompressed.
                    if (outputFile.length() > MAX_IMAGE_SIZE_KB) {
                        var nextSize = 100
                        var stream: ByteArrayOutputStream
                        // compress photo until image is smaller than 1mb
                        do {
                            stream = ByteArrayOutputStream()
                            nextSize -= 10
                            if (!bitmap.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    nextSize,
                                    stream
                                )
                            ) {
                                throw Exception()
                            }
                        } while (stream.size() >= MAX_IMAGE_SIZE_KB)

                        try {
                            // The JPEG bytes overwrite the copy under its original name, whatever
                            // its extension; a write error deletes the copy and nulls
                            // savedFilePath, so the caller gets no saved file.
                            FileOutputStream(outputFile, false).use { fos ->
                                fos.write(stream.toByteArray())
                                fos.flush()
                                bitmap.recycle()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            outputFile.delete()
                            savedFilePath = null
                        }
                    }
                }
            }
            Log.d("FolderFileManagerImpl", "end compressFile")
            return@runInBackground Pair(thumbnailPath, savedFilePath)
        }

    fun deleteFiles(filesDataList: List<PAFolderFileData>) {
        // map is used only for its side effect. The file and its thumbnail are deleted in separate
        // try blocks, so a failure on one still lets the other and the remaining items be tried.
        filesDataList.map {
            try {
                val file = File(it.absolutePath)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                Log.e("FolderFileManagerImpl", "Failed to delete file ")
            }
            try {
                it.thumbnailPath?.let { thumbnailPath ->
                    val file = File(thumbnailPath)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } catch (e: Exception) {
                Log.e("FolderFileManagerImpl", "Failed to delete thumbnail file ")
            }
        }
    }
}
