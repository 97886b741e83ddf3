package androidx.camera.camera2.internal

import android.view.View
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import java.util.concurrent.TimeUnit

public class E0(
    @JvmField public val a: Int,
    @JvmField public val b: Any?,
    @JvmField public val c: Any?,
) : Runnable {

    override fun run() {
        when (a) {
            // Forwards the session to the state callback's onSessionFinished.
            0 -> (b as SynchronizedCaptureSessionBaseImpl).mCaptureSessionStateCallback!!.onSessionFinished(c as SynchronizedCaptureSession)

            1 -> {
                val accessTokenAppId = b as AccessTokenAppIdPair
                val appEvent = c as AppEvent
                // Runs only when a_2.b returns false for h_2; any Throwable inside goes to a_2.a
                // instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.h_2::class.java)) {
                    try {
                        val collection = com.facebook.appevents.h_2.c
                        // The event is added while holding the collection's lock.
                        synchronized(collection) {
                            collection.d(accessTokenAppId)?.a(appEvent)
                        }
                        // Flush once the queued event count passes the threshold, otherwise schedule a delayed flush.
                        if (com.facebook.appevents.l_2.a_2.b() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                            com.facebook.appevents.h_2.c.c() > com.facebook.appevents.h_2.b
                        ) {
                            // Under EXPLICIT_ONLY the threshold flush never fires here, though a
                            // delayed flush can still be scheduled.
                            com.facebook.appevents.h_2.d(FlushReason.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.h_2.e == null) {
                            // Scheduling only when e is null keeps this path from queueing a
                            // second delayed flush.
                            com.facebook.appevents.h_2.e =
                                com.facebook.appevents.h_2.d.schedule(
                                    com.facebook.appevents.h_2.f,
                                    15L,
                                    TimeUnit.SECONDS
                                )
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.h_2::class.java)
                    }
                }
            }

            2 -> (b as com.google.firebase.remoteconfig.interop.rollouts.d_2)
                .a(c as com.google.firebase.remoteconfig.interop.rollouts.c_2)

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
