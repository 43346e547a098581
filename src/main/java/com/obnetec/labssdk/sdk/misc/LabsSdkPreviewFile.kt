package com.obnetec.labssdk.sdk.misc

import java.io.File

/**
 * A file written for preview, with its type.
 */
class LabsSdkPreviewFile(val fileType: LabsSdkFileType, val file: File)
