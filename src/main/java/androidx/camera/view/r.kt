package androidx.camera.view

import android.app.Activity

import androidx.camera.core.SurfaceRequest

import com.application.edition.commons.aerobar.Aerobar
import com.application.zomato.eduikit.aerobar.DTAerobarData
import com.zomato.library.locations.search.ui.LocationSearchActivity

/**
 * a selects the branch; b and c must have the types that branch casts them to.
 */
class r(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val surfaceRequest = c as SurfaceRequest
                // PreviewView's surface provider re-posts itself to the main thread: the provider it calls back
                // is the same object.
                (b as androidx.camera.core.Preview.SurfaceProvider).onSurfaceRequested(surfaceRequest)
            }
            // Kind 1 is media3's own video-decoder-released dispatch, merged here by the shrinker. The media3 jar
            // runs its own copy, and nothing in the app builds this kind.
            1 -> Unit
            2 -> {
                val aerobar = b as Aerobar
                val dtAerobarData = c as DTAerobarData

                aerobar.setData(dtAerobarData)
                // Only the alpha is animated, to 1 over 300 ms; the animator starts without an
                // explicit start call.
                aerobar.binding.container.animate().alpha(1f).setDuration(300L)
            }
            else -> {
                val activity: Activity = b as LocationSearchActivity
                val runnable = c as Runnable

                // The runnable is skipped once the activity is finishing.
                if (!activity.isFinishing) {
                    runnable.run()
                }
            }
        }
    }
}
