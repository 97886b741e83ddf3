package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.g_2
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay

/**
 * One holder serves three unrelated callbacks, and a must be the type that the called method casts
 * it to.
 */
public class E0(@JvmField public val a: Any?) : CallbackToFutureAdapter.b_2<Void>,
    com.google.android.gms.tasks.a_2<CrashlyticsReportWithSessionId, Boolean>, BaseNitroOverlay.OverlayClickListener {

    override public fun onOverlayClick() {
        val fragment = a as HomeListGenericHeaderFragment
        fragment.viewModel.fetchData(null)
    }

    // Deletes the report file once the report has been sent
    override public fun a(task: Task<CrashlyticsReportWithSessionId>): Boolean {
        val sent: Boolean
        // After a successful task the report file is deleted. If the delete fails, that is only
        // logged at level 5 and the result is still true.
        if (task.n()) {
            val report = task.j()
            val logger = g_2.b
            logger.a(3)
            val reportFile = report.b()
            if (reportFile.delete()) {
                reportFile.path
                logger.a(3)
            } else {
                reportFile.path
                logger.a(5)
            }
            sent = true
        } else {
            val logger = g_2.b
            task.i()
            logger.a(5)
            // A failed task gives false and leaves any file in place.
            sent = false
        }
        return sent
    }

    override public fun b(completer: CallbackToFutureAdapter.a_2<Void>): Any {
        val reader = a as F0
        // The completer is stored under the lock on reader.a, and the returned string only labels
        // the future.
        synchronized(reader.a) {
            reader.k = completer
        }
        return "ProcessingImageReader-close"
    }

}
