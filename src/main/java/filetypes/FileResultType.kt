package filetypes

/**
 * Where a picked file came from.
 */
enum class FileResultType {
    Camera,
    File,
    Gallery
}
