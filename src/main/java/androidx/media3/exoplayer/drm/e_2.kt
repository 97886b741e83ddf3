/*
 * Runs one of several unrelated posted jobs, chosen by a. Kind 0 does nothing, 1 sends a
 * pinning-metrics event, 2 sets a Lottie view's width from its height, and any other value starts
 * a progress-bar animation. b and c must match the types each branch casts them to, or run throws
 * ClassCastException.
 */
package androidx.media3.exoplayer.drm

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.CertPinningMetrics
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1View
import android.view.animation.Animation

class e_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            // Kind 0 is media3's own DRM listener dispatch, merged here by the shrinker. The media3 jar runs its
            // own copy, and nothing in the app builds this kind.
            0 -> Unit
            1 -> {
                val certPinningMetrics = b as CertPinningMetrics
                val pageName = c as String
                // Any Throwable from building or sending the event goes to Jumbo's handler instead
                // of leaving run.
                try {
                    Jumbo.sendEventNow(
                        "app_ssl_pinning_metrics",
                        JumboHelper.certPinningMetricsToJson(certPinningMetrics),
                        pageName,
                        false
                    )
                } catch (e: Throwable) {
                    Jumbo.handleException(e)
                }
            }
            2 -> {
                val snippetType53 = b as ZV2ImageTextSnippetType53
                val lottieHeight = snippetType53.lottieView.measuredHeight.toFloat()
                val animData = c as AnimationData?
                val lottieWidth = (lottieHeight * (animData?.heightRatio ?: 1f))
                // Width is the measured height times heightRatio, or times 1 when c or its ratio
                // is null. A height of 120 with ratio 1.5 gives 180, and toInt truncates any
                // fraction.
                snippetType53.lottieView.layoutParams = snippetType53.lottieView.layoutParams.apply {
                    width = lottieWidth.toInt()
                }
            }
            else -> {
                val viewHolder = b as ProgressSnippetType1View
                val animation = c as Animation
                viewHolder.progressBar.startAnimation(animation)
            }
        }
    }
}
