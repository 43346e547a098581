package app.files

/**
 * The image decoder the thumbnail factory and the media-store generator hold; neither calls a
 * member of it.
 */
class ImageDecoder
