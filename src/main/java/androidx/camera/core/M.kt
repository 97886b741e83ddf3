package androidx.camera.core

import android.view.View
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.webview.ui.ZPLWebFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View

/** Runs one of several deferred actions on [b]; [a] selects the action. */
public class M(@JvmField public val b: Any?, @JvmField public val a: Int) : Runnable {

    public override fun run() {
        when (a) {
            0 -> {
                val analyzer = b as K
                synchronized(analyzer.g) {
                    // Under the lock on g, i is cleared and h is taken and cleared before e runs,
                    // so the cached image is handed on only once.
                    analyzer.i = null

                    val cachedImage = analyzer.h

                    if (cachedImage != null) {
                        analyzer.h = null
                        analyzer.e(cachedImage)
                    }
                }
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
                val fragment = b as ZPLWebFragment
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
