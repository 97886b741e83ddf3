package androidx.camera.camera2.internal

import com.zomato.ui.atomiclib.utils.SnapScrollScheduler

public class SnapScrollFinishRunnable(
    @JvmField public val target: Any?,
    @JvmField public val kind: Int,
) : Runnable {

    /**
     * [kind] decides the type [target] is cast to; a mismatched pair throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            // Kinds 0-3 and 5+ are library code merged here by the shrinker (camera session, YouTube player ready
            // dispatch, AppsFlyer, Facebook graph-request progress, gRPC call task). Their jars run their own copies,
            // and nothing in the app builds these kinds.
            0, 1, 2, 3 -> Unit
            4 -> {
                val scheduler = target as SnapScrollScheduler
                val rv = scheduler.recyclerView
                val animator = rv.itemAnimator
                if (animator != null && animator.isRunning) {
                    // While item animations run, completion is reported through the animator's finished listeners.
                    val itemAnimator = rv.itemAnimator
                    if (itemAnimator != null) {
                        val running = itemAnimator.isRunning
                        val listener = scheduler.itemAnimatorListener
                        if (listener != null) {
                            // If isRunning reports false, the listener is called now instead of being
                            // queued on the animator.
                            if (!running) {
                                listener.onAnimationsFinished()
                            } else {
                                // The animator's finished-listener list is private: isRunning(listener) queues it there.
                                itemAnimator.isRunning(listener)
                            }
                        }
                    }
                } else {
                    val callback = scheduler.callback
                    callback?.onFinished()
                }
            }
            else -> Unit
        }
    }

}
