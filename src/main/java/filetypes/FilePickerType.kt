package filetypes

/**
 * Kind of a picked file, taken from its extension, with the MIME type a viewer is opened with.
 */
enum class FilePickerType(val mimeType: String) {
    IMAGE("image/*"),
    PDF("application/pdf"),
    DOC("application/msword"),
    DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    NOT_SUPPORTED("")
}
