package androidx.camera.camera2.internal

import android.view.View
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

public class E0(
    @JvmField public val a: Int,
    @JvmField public val b: Any?,
    @JvmField public val c: Any?,
) : Runnable {

    override fun run() {
        when (a) {
            // Forwards the session to the state callback's onSessionFinished.
            0 -> (b as SynchronizedCaptureSessionBaseImpl).mCaptureSessionStateCallback!!.onSessionFinished(c as SynchronizedCaptureSession)

            // Kind 1 is the Facebook SDK's own app-event queueing and kind 2 Firebase remote config's own rollout
            // step, merged here by the shrinker. Their jars run their own copies, and nothing in the app builds these
            // kinds.
            1, 2 -> Unit

            else -> {
                val holder = b as HorizontalListOverlayViewHolder
                val imageData = c as AnimationData
                // Made visible before the animation is loaded from the URL.
                holder.lottieView.visibility = View.VISIBLE
                val url = imageData.url
                holder.lottieView.setAnimationFromUrl(url)
                holder.lottieView.g()
            }
        }
    }

}
