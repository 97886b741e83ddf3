package androidx.camera.core

import android.view.View
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.webview.ui.WebViewFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View

/** Runs one of several deferred actions on [b]; [a] selects the action. */
public class M(@JvmField public val b: Any?, @JvmField public val a: Int) : Runnable {

    public override fun run() {
        when (a) {
            0 -> {
                // Hands the cached image on once, under the analyzer's lock (camera-core's own
                // analyzeCachedImage).
                (b as ImageAnalysisNonBlockingAnalyzer).analyzeCachedImage()
            }
            1 -> {
                val activity = b as DetailedScratchCardActivity
                // Both flags are checked, so the views of a finishing or destroyed activity are
                // left alone.
                if (!activity.isFinishing and !activity.isDestroyed) {
                    activity.binding.overlayContainer.visibility = View.GONE
                }
            }
            2 -> {
                val fragment = b as WebViewFragment
                // Only a pending request is denied; when there is none, nothing happens.
                fragment.pendingPermissionRequest?.deny()
            }
            else -> {
                val view = b as InteractiveSnippetType1View
                view.lottieView.g()
            }
        }


    }
}
