package app.ui2

/** The queue the uploader reads its batches from (client). */
val <T> logsync.LogUploader<T>.client: logsync.LogQueue<T> get() = uploader

/** Fetches the next batch of at most count items for the listener (uploadBatch). */
fun <T> logsync.LogQueue<T>.uploadBatch(count: Int, listener: logsync.LogQueue.Listener<T>) = getTopItems(count, listener)

/** The fragment's labs view model (Java-style accessor). */
fun labresults.LabResultsFragment.getLabsViewModel() = labsViewModel
