/*
 * Enqueues a one-time, tagged GlassboxWorker job through WorkManager each time schedule() runs. If
 * WorkManager can't be obtained, scheduling does nothing.
 */
package com.soltefen.mobile.work

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.soltefen.mobile.logging.LogFactory
import java.util.Collections

open class WorkScheduler(context: Context) : CloseDialogListener {

    private var workManager: WorkManager? = null

    /**
     * Catching any Throwable keeps construction from failing; workManager then stays null.
     */
    init {
        try {
            workManager = WorkManager.getInstance(context.applicationContext)
        } catch (e: Throwable) {
            LOGGER.log('s', "error initializing work manager", e)
        }
    }

    override fun schedule() {
        workManager?.apply {
            val workRequest = OneTimeWorkRequest.Builder(GlassboxWorker::class.java).apply {
                addTag(TAG)
            }.build()
            enqueue(Collections.singletonList(workRequest))
        }
    }

    companion object {
        private const val TAG = "GlassboxWorkTag"
        private val LOGGER = LogFactory.getLogger(WorkScheduler::class.java)
    }
}
