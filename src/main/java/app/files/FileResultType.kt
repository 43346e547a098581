package app.files

/**
 * The kind of file a picker returned; the one enum lives in filetypes.
 */
typealias FileResultType = filetypes.FileResultType
