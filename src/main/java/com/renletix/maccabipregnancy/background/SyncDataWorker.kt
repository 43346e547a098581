/*
 * A WorkManager worker whose doWork returns success as soon as it is called, so any request
 * running it finishes successfully.
 */
package com.renletix.maccabipregnancy.background

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.Worker

class SyncDataWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): ListenableWorker.Result {
        return ListenableWorker.Result.Success()
    }
}
