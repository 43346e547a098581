/*
 * Writes content, given either as a response body stream or as a Base64 string, into a file under
 * the cache's temp_data directory, and returns that file with its resolved type. The constructor
 * ensures the directories exist. saveRequest picks the type and name, creates the file, then fills
 * it according to the request type. saveResponse sends Base64 responses through saveRequest.
 */
package uihelpers

import android.app.Application
import android.util.Base64
import com.obnetec.labssdk.data.common.LabsSdkFileDataRequest
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.misc.LabsSdkFileType
import com.obnetec.labssdk.sdk.misc.LabsSdkPreviewFile
import com.obnetec.labssdk.sdk.misc.LabsSdkRequestType
import com.obnetec.labssdk.sdk.misc.LabsSdkTaskParams
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FilePreviewWriter(application: Application) {

    private val contentResolver = application.contentResolver
    val tempDir = File(application.cacheDir.absolutePath + "/temp_data")

    init {
        // Creates filesDir/temp_data and cacheDir/temp_data if absent; mkdir makes only the last
        // level and relies on the app directories existing.
        val tempDataDir = File("${application.filesDir.absolutePath}/temp_data")
        val inputDir = File(tempDataDir.absolutePath)
        val outputDir = File(tempDir.absolutePath)
        if (!inputDir.exists()) {
            inputDir.mkdir()
        }
        if (!outputDir.exists()) {
            outputDir.mkdir()
        }
    }

    fun saveRequest(
        dataRequest: LabsSdkFileDataRequest,
        fileName: String?
    ): LabsSdkPreviewFile {
        // Only a lowercased type equal to JPEG's or PNG's type string maps to that type; any other
        // value falls back to PDF.
        val fileType = when (dataRequest.type.lowercase()) {
            LabsSdkFileType.JPEG.type -> LabsSdkFileType.JPEG
            LabsSdkFileType.PNG.type -> LabsSdkFileType.PNG
            else -> LabsSdkFileType.PDF
        }
        // Null or empty names become "file", so unnamed requests of one type share, and overwrite,
        // the same path.
        val fileNameForIntent = if (fileName.isNullOrEmpty()) "file" else fileName
        val taskParams = LabsSdkTaskParams(
            dataRequest.requestType, fileType,
            dataRequest.testFileIdOrPath, fileNameForIntent
        )

        val testFile = File(tempDir, taskParams.filename + "." + taskParams.fileType.type)
        testFile.parentFile.mkdirs()
        // createNewFile leaves an existing file in place; the FileOutputStream below then
        // truncates it.
        testFile.createNewFile()

        // Request types other than BINARY and BASE64 return the empty file.
        when (taskParams.requestType) {
            LabsSdkRequestType.BINARY -> {
                val buffer = ByteArray(4096)
                // Thrown after the empty file was created, so that file stays on disk.
                if (taskParams.responseBody == null) throw NullPointerException("ResponseBody == null")

                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null

                try {
                    inputStream = taskParams.responseBody?.let { it.byteStream() }
                    outputStream = FileOutputStream(testFile)
                    // Copies chunks of up to 4096 bytes until read returns -1; for example, a
                    // 10000-byte body may arrive as 4096, 4096 and 1808 bytes.
                    while (true) {
                        val read = inputStream?.read(buffer)
                        if (read == -1) {
                            break
                        }

                        if (read != null) {
                            outputStream.write(buffer, 0, read)
                        }
                    }
                    outputStream.flush()
                    outputStream.close()
                    inputStream?.close()
                } finally {
                    // Closing again here releases the streams when a read or write throws.
                    inputStream?.close()
                    outputStream?.close()
                }

            }
            LabsSdkRequestType.BASE64 -> {
                if (taskParams.base64 == null) throw NullPointerException("Base64 == null")

                // Decodes the whole string in memory; malformed input makes decode throw
                // IllegalArgumentException and leaves the empty file.
                val binaryString = Base64.decode(taskParams.base64, Base64.DEFAULT)
                var bufferedOutputStream: BufferedOutputStream? = null

                try {
                    bufferedOutputStream = BufferedOutputStream(FileOutputStream(testFile))
                    bufferedOutputStream.write(binaryString)
                    bufferedOutputStream.flush()
                    bufferedOutputStream.close()
                } finally {
                    bufferedOutputStream?.close()
                }
            }
            else -> { }
        }

        return LabsSdkPreviewFile(taskParams.fileType, testFile)
    }

    fun saveResponse(fileResponse: LabsSdkFileResponse, fileName: String?): LabsSdkPreviewFile {
        // Repackages the response as a BASE64 request so it takes the decoding path above.
        return saveRequest(
            LabsSdkFileDataRequest(LabsSdkRequestType.BASE64, fileResponse.base64, fileResponse.type),
            fileName
        )
    }

}
