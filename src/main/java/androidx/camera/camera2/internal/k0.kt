package androidx.camera.camera2.internal

import android.view.View
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import java.util.LinkedHashSet

/**
 * Any value of `a` other than 0 to 3 treats the target as a View and marks it pressed.
 */
class k0(val b: Any, val a: Int) : Runnable {
    override fun run() {
        val target = b
        when (a) {
			0 -> (target as LinkedHashSet<SynchronizedCaptureSession>).forEach { it.stateCallback.onClosed(it) }
            // Kind 1 is the material library's own text-field icon step, merged here by the shrinker. The material
            // jar runs its own copy, and nothing in the app builds this kind.
            1 -> Unit
            2 -> {
                val event = target as AppDebugEventsTracking
                // Serialisation and tracking failures are reported, not thrown, so they never
                // escape the runnable.
                try {
                    val centralServicesYaku = AppDebugEventsTracking.toJson(event)
                    Jumbo.trackEventNow("app_debug_events", centralServicesYaku, null, false)
                } catch (e: Throwable) {
                    Jumbo.reportException(e)
                }
            }

            3 -> (target as () -> Unit).invoke()
			
			else -> (target as View).setPressed(true)
		}
    }
}
