package com.amazon.android.apay.commonlibrary.instrumentationlib.logger

import androidx.work.ExistingWorkPolicy
import com.amazon.android.apay.commonlibrary.instrumentationlib.publisher.WorkPublisher
import com.amazon.android.apay.commonlibrary.instrumentationlib.utils.FileUtils
import com.amazon.android.apay.commonlibrary.instrumentationlib.utils.SessionContext
import com.amazon.android.apay.commonlibrary.instrumentationlib.utils.SingletonHolder
import com.amazon.android.apay.commonlibrary.instrumentationlib.writer.EventFileWriter
import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData
import java.io.File
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * One instance per process through SingletonHolder, so all events share one executor and one lock.
 */
internal class KuberMetricEventsLogger(clientSdkData: ClientSdkData) {

    private val tag = KuberMetricEventsLogger::class.java.simpleName
    private val sessionId = SessionContext.getInstance(clientSdkData).sessionId
    private val fileWriter = EventFileWriter(clientSdkData.context)
    private val publisher = WorkPublisher(clientSdkData)
    /**
     * A single thread runs the submitted events one at a time in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        // shutdown stops new tasks at exit but lets already-queued events still run.
        Runtime.getRuntime().addShutdownHook(Thread { executor.shutdown() })
    }

    /**
     * Adds a metric event to the log file.
     *
     * This function constructs a JSON object representing the metric event, including event details,
     * timestamp, and optional stitching ID. The JSON object is then appended to the metric event log file.
     *
     * @param event The name of the metric event.
     * @param operationName The name of the operation associated with the event.
     * @param stitchingId Optional stitching ID for tracking.
     */
    fun addMetricEvent(
        event: String,
        operationName: String,
        stitchingId: String? = null
    ) {
        // Returns at once; building and writing run on the executor thread, where errors are
        // swallowed.
        executor.execute {
            buildMetricEvent(event, operationName, this, stitchingId)
        }
    }

    /**
     * Adds a metric event with a reason to the log file.
     *
     * This function constructs a JSON object representing the metric event, including event details,
     * timestamp, reason code, stack trace, and optional stitching ID. The JSON object is then appended to the metric event log file.
     *
     * @param event The name of the metric event.
     * @param operationName The name of the operation associated with the event.
     * @param reasonCode The reason code associated with the event.
     * @param stackTrace The stack trace associated with the event.
     * @param stitchingId Optional stitching ID for tracking.
     */
    fun addMetricEvent(
        event: String,
        operationName: String,
        reasonCode: String,
        stackTrace: String,
        stitchingId: String? = null
    ) {
        executor.execute {
            buildMetricEventWithReason(
                event,
                operationName,
                this,
                stitchingId,
                reasonCode,
                stackTrace
            )
        }
    }

    private fun writeEvent(jsonString: String) {
        // Locked on the instance because the public companion functions can call writeEvent from
        // any thread, not only from the executor.
        synchronized(this) {
            val metricFiles = fileWriter.listFiles("MetricEvent")

            FileUtils.trimFiles(
                metricFiles,
                fileWriter,
                "MetricEvent"
            )

            // The list passed here was taken before trimming ran.
            val validMetricFile = selectFileName(metricFiles)
            appendAndPublish(validMetricFile, jsonString)
        }
    }

    private fun appendAndPublish(fileName: String, jsonString: String) {
        fileWriter.writeToFile(
            fileName,
            jsonString,
            "MetricEvent"
        )

        // rotates the file once it has reached 2000 bytes
        val tempFile = File(fileWriter.directory, fileName)
        // The size is checked after the append, so a file can pass 2000 bytes by up to one event
        // before it is rotated.
        if (tempFile.length() >= 2000L) {
            FileUtils.rotateFile(
                fileWriter,
                fileName,
                "MetricEvent"
            )
        }

        val uploadRequest = publisher.createOneTimeWorkRequest("MetricEvent")
            .setInitialDelay(
                5L,
                TimeUnit.MINUTES
            )
            .build()
        // REPLACE cancels any pending metric upload, so each new event leaves only its own request
        // queued.
        publisher.workManager.enqueueUniqueWork(
            "MetricEventsRecordsPublisherWorker",
            ExistingWorkPolicy.REPLACE,
            uploadRequest
        )
    }

    // reuses a .tmp file modified within the last four minutes, otherwise names a new one
    private fun selectFileName(metricFiles: List<String>): String {
        // Equal to System.currentTimeMillis(), compared in milliseconds with lastModified.
        val currentTime = Timestamp(System.currentTimeMillis()).time
        metricFiles.forEach {
            val lastModified = fileWriter.lastModified(it)
            // 240000 ms is four minutes. Only .tmp files qualify, and the first match in list
            // order wins.
            if (it.endsWith(".tmp") &&
                (currentTime - lastModified) < 240000L
            ) {
                return it
            }
        }
        // Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.fffffffff", so the name contains a space
        // and colons.
        return "MetricEvent-${Timestamp(System.currentTimeMillis())}.tmp"
    }

    companion object : SingletonHolder<KuberMetricEventsLogger, ClientSdkData>(::KuberMetricEventsLogger) {
        /**
         * The logger is passed in explicitly, and any exception is dropped so logging never
         * reaches the caller.
         */
        fun buildMetricEvent(
            event: String,
            operationName: String,
            kuberLogger: KuberMetricEventsLogger,
            stitchingId: String? = null
        ) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("event", event)
                jsonObject.put("operation", operationName)
                jsonObject.put("sessionId", kuberLogger.sessionId)
                stitchingId?.let { jsonObject.put("stitchingId", stitchingId) }
                jsonObject.put(
                    "timestamp",
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
                )
                // The trailing newline keeps one JSON object per line in the metric file.
                kuberLogger.writeEvent(jsonObject.toString() + "\n")
            } catch (e: Exception) {
                // failures while recording an event are ignored
            }
        }

        fun buildMetricEventWithReason(
            event: String,
            operationName: String,
            kuberLogger: KuberMetricEventsLogger,
            stitchingId: String? = null,
            reasonCode: String,
            stackTrace: String
        ) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("event", event)
                jsonObject.put("operation", operationName)
                jsonObject.put("sessionId", kuberLogger.sessionId)
                stitchingId?.let { jsonObject.put("stitchingId", stitchingId) }
                jsonObject.put(
                    "timestamp",
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
                )
                jsonObject.put("reasonCode", reasonCode)
                jsonObject.put("stackTrace", stackTrace)
                kuberLogger.writeEvent(jsonObject.toString() + "\n")
            } catch (e: Exception) {
                // failures while recording an event are ignored
            }
        }
    }
}
