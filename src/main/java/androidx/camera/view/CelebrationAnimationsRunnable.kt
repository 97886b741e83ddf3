package androidx.camera.view

import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowFragment

/**
 * App tasks that the shrinker merged into one class and picked by [kind]; [target] must be the type
 * the kind casts it to.
 */
class CelebrationAnimationsRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Posted on the showcase view once both compositions are set, so playback starts after it
            // is laid out; the transition's own listener takes the flow on from there.
            7 -> {
                val fragment = target as OpenCelebrationsFlowFragment
                fragment.showcaseLottie3View?.playAnimation()
                fragment.transitionAnimationView?.playAnimation()
            }
        }
    }
}
