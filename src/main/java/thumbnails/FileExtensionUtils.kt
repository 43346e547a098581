/*
 * Maps a file extension to a FilePickerType, ignoring letter case.
 */
package thumbnails

import filetypes.FilePickerType
import java.util.Locale

class FileExtensionUtils {
  fun fileTypeOf(fileExtension: String): FilePickerType {
    // Locale.ROOT keeps the lowercasing independent of the device locale. The extension is matched
    // without a dot, so "JPG" gives IMAGE but ".jpg" gives NOT_SUPPORTED.
    return when (fileExtension.lowercase(Locale.ROOT)) {
      "pdf" -> FilePickerType.PDF
      "jpg" -> FilePickerType.IMAGE
      "jpeg" -> FilePickerType.IMAGE
      "png" -> FilePickerType.IMAGE
      "docx" -> FilePickerType.DOCX
      "doc" -> FilePickerType.DOC
      "tif" -> FilePickerType.IMAGE
      "webp" -> FilePickerType.IMAGE
      else -> FilePickerType.NOT_SUPPORTED
    }
  }

  companion object {
    /** The same lookup, for callers that hold no instance. */
    fun fileTypeOf(fileExtension: String): FilePickerType = FileExtensionUtils().fileTypeOf(fileExtension)
  }
}
