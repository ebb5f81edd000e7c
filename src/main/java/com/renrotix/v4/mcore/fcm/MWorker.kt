/*
 * WorkManager worker that only logs one debug message and reports success, reading no input data.
 */
package com.renrotix.v4.mcore.fcm

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class MWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        private const val TAG = "MyWorker"
    }

    override fun doWork(): Result {
        Log.d(TAG, "Performing long running task in scheduled job")
        // Returning success means WorkManager will not retry this request.
        return Result.success()
    }
}
