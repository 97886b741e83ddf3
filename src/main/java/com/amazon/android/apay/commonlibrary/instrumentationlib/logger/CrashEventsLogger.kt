/*
 * Saves one throwable as a JSON crash record and schedules a background upload of it.
 * logCrashEvent builds the JSON, trims existing crash files through FileUtils, writes the record
 * under a name derived from the session id, then enqueues a one-time work request. Every exception
 * is caught and dropped, so logging a crash never throws to the caller.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.logger

import androidx.work.ExistingWorkPolicy
import com.amazon.android.apay.commonlibrary.instrumentationlib.publisher.WorkPublisher
import com.amazon.android.apay.commonlibrary.instrumentationlib.utils.FileUtils
import com.amazon.android.apay.commonlibrary.instrumentationlib.utils.SessionContext
import com.amazon.android.apay.commonlibrary.instrumentationlib.utils.SingletonHolder
import com.amazon.android.apay.commonlibrary.instrumentationlib.writer.EventFileWriter
import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class CrashEventsLogger constructor(clientSdkData: ClientSdkData) {

    private val tag = CrashEventsLogger::class.java.simpleName
    /**
     * Read once at construction, so every crash logged by this instance goes to the same file
     * name.
     */
    private val sessionId = SessionContext.getInstance(clientSdkData).sessionId
    private val fileWriter = EventFileWriter(clientSdkData.context)
    private val publisher = WorkPublisher(clientSdkData)

    fun logCrashEvent(throwable: Throwable, stitchingId: String? = null) {
        try {
            val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
            val stackTrace = throwable.stackTraceToString()
            val jsonObject = JSONObject()
            jsonObject.put("sessionId", sessionId)
            // When stitchingId is null, the key is left out instead of being written as null.
            stitchingId?.let { jsonObject.put("stitchingId", stitchingId) }
            jsonObject.put("timestamp", timestamp)
            jsonObject.put("stackTrace", stackTrace)

            val file = jsonObject.toString()

            val crashEventFiles = fileWriter.listFiles("CrashEvent")

            // Trimming runs before the write, so it only acts on files that already existed.
            FileUtils.trimFiles(
                crashEventFiles,
                fileWriter,
                "CrashEvent"
            )

            val fileName = "CrashEvent-$sessionId.log"

            fileWriter.writeToFile(
                fileName,
                file,
                "CrashEvent"
            )

            val uploadRequest = publisher.createOneTimeWorkRequest("CrashEvent").build()
            // REPLACE cancels any unfinished work with this name, so only the newest crash upload
            // request stays queued.
            publisher.workManager.enqueueUniqueWork(
                "CrashEventsRecordsPublisherWorker",
                ExistingWorkPolicy.REPLACE,
                uploadRequest
            )
        } catch (e: Exception) {
            // failures while recording a crash are ignored
        }
    }

    companion object : SingletonHolder<CrashEventsLogger, ClientSdkData>(::CrashEventsLogger)
}
