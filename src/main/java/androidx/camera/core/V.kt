package androidx.camera.core

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.application.zomato.eduikit.custom.ShimmerView
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2

/** Runs one of several small posted tasks on [b], selected by [a]. */
class V(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            // Completes the future with a null result, signalling only that the posted step has
            // run.
            0 -> (b as CallbackToFutureAdapter.Completer<Any?>).set(null)
            // The shimmer's next frame step (it reposts itself while the view is animating).
            1 -> (b as ShimmerView).advanceShimmer()
            // Kind 2 is Facebook's own internal step (com.facebook.internal state), merged here by the shrinker; the
            // Facebook jar runs its own copy and nothing in the app builds this kind.
            2 -> Unit
            3 -> {
                val activity = b as DetailedScratchCardActivityV2
                // The animation is started before the view is made visible; without a prepared
                // animation the view stays as it is.
                activity.translateAnimation?.let { animation ->
                    activity.binding.animatedView?.startAnimation(animation)
                    activity.binding.animatedView?.visibility = View.VISIBLE
                }
            }
            // The last kind restored a view-pager item's scale over 50 ms (ScalableItemController.scaledView back to
            // 1.0); that controller class exists nowhere in the tree and nothing builds this class, so it is neutral.
            else -> Unit
        }
    }
}
