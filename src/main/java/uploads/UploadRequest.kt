package uploads

import logsync.LogUploader

/** A log-upload job as SwitchFunction0 reads it: its uploader. */
open class UploadRequest(val uploader: LogUploader<Any?>)
