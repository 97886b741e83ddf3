// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the scheduler of event uploads. Its worker finds nothing to
// upload to, so it only clears the files it is given.
package com.amazon.android.apay.commonlibrary.instrumentationlib.publisher

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData

class WorkPublisher(private val clientSdkData: ClientSdkData) {
    val workManager: WorkManager
        get() = WorkManager.getInstance(clientSdkData.context)

    fun createOneTimeWorkRequest(eventType: String): OneTimeWorkRequest.Builder =
        OneTimeWorkRequest.Builder(DropWorker::class.java).setInputData(workDataOf("eventType" to eventType))

    class DropWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result = Result.success()
    }
}
