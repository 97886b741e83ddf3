package androidx.camera.camera2.internal

import com.appsflyer.internal.AFa1dSDK
import com.application.zomato.eduikit.youtubeplayer.YoutubePlayerView
import com.facebook.GraphRequest
import com.zomato.ui.atomiclib.utils.SnapScrollScheduler
import io.grpc.internal.f_2

public class A0(
    @JvmField public val b: Any?,
    @JvmField public val a: Int,
) : Runnable {

    public constructor(callback: GraphRequest.b_2, first: Long, second: Long) : this(callback, 3)

    /**
     * [a] decides the type [b] is cast to; a mismatched pair throws ClassCastException.
     */
    override fun run() {
        when (a) {
            0 -> {
                val session = b as F0
                session.n(session)
            }
            1 -> {
                val player = b as YoutubePlayerView
                for (listener in player.a.listeners) {
                    listener.a(player.a.getInstance())
                }
            }
            2 -> AFa1dSDK.d(b as AFa1dSDK)
            3 -> (b as GraphRequest.e_2).b()
            4 -> {
                val scheduler = b as SnapScrollScheduler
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
            else -> {
                val target = b as f_2
                val task = target.d
                if (task != null) {
                    val call = task.a
                    // The task runs only when neither flag on its call is set.
                    if (!call.c && !call.b) {
                        task.a()
                    }
                }
                // target.c is cleared in every case, even when the task is absent or skipped.
                target.c = null
            }
        }
    }

}
