/*
 * Bundles three callback roles on one holder whose single field means something different in each
 * role. One is an overlay click that re-runs a header fragment's initial data fetch. Another is a
 * Task continuation that reports whether a Crashlytics report was enqueued and deletes its file.
 * The last is a future resolver that stores a processing reader's close completer. Each role casts
 * the field to its own type, so the holder must be built with the object that role expects.
 */
package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.Logger
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

public class E0(@JvmField public val a: Any?) : CallbackToFutureAdapter.Resolver<Void>,
    com.google.android.gms.tasks.Continuation<CrashlyticsReportWithSessionId, Boolean>, BaseNitroOverlay.OverlayClickListener<NitroOverlayData?> {

    override public fun onOverlayClick() {
        val fragment = a as HomeListGenericHeaderFragment
        fragment.viewModel.fetchInitialData()
    }

    // Deletes the report file once the report has been sent
    override public fun then(task: Task<CrashlyticsReportWithSessionId>): Boolean {
        val sent: Boolean
        // The result is read only after success, because Task.getResult throws on a failed task.
        if (task.isSuccessful) {
            val report = task.result
            val logger = Logger.getLogger()
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
            val reportFile = report.reportFile
            // File.delete reports failure by returning false instead of throwing, so a failed
            // delete only logs a warning and the report still counts as sent.
            if (reportFile.delete()) {
                logger.d("Deleted report file: " + reportFile.path)
            } else {
                logger.w("Crashlytics could not delete report file: " + reportFile.path)
            }
            sent = true
        } else {
            val logger = Logger.getLogger()
            logger.w("Crashlytics report could not be enqueued to DataTransport", task.exception)
            // A failed enqueue leaves the report file in place and returns false.
            sent = false
        }
        return sent
    }

    override public fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val reader = a as ProcessingImageReader
        // The completer is stored under the reader's lock, and the returned string only labels
        // the future.
        synchronized(reader.mLock) {
            reader.mCloseCompleter = completer
        }
        return "ProcessingImageReader-close"
    }

}
