package thumbnails

import app.files.ImageDecoder
import org.apache.commons.io.FilenameUtils
import filetypes.FilePickerType
import thumbnail.MediaStoreThumbnailGenerator
import thumbnail.NoneThumbnailGenerator
import thumbnail.ThumbnailGenerator

/**
 * Bundles the extension helper and the image decoder: an image gets the media-store generator,
 * any other file none.
 */
class ThumbnailProviderFactory(
  val fileExtensionUtils: FileExtensionUtils,
  val imageDecoder: ImageDecoder
) {
  fun generatorFor(filePath: String): ThumbnailGenerator =
    if (fileExtensionUtils.fileTypeOf(FilenameUtils.getExtension(filePath)) == FilePickerType.IMAGE) {
      MediaStoreThumbnailGenerator(imageDecoder)
    } else {
      NoneThumbnailGenerator()
    }
}
