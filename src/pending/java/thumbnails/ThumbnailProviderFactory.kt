package thumbnails

import app.files.ImageDecoder

/**
 * Bundles the extension helper and the image decoder and defines no methods.
 */
class ThumbnailProviderFactory(
  val fileExtensionUtils: FileExtensionUtils,
  val imageDecoder: ImageDecoder
)
