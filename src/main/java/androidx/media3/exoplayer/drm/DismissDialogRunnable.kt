package androidx.media3.exoplayer.drm

import android.app.Activity
import java.lang.ref.WeakReference

class DismissDialogRunnable(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            // Kind 0 is media3's own DRM listener dispatch, merged here by the shrinker. The media3 jar runs its
            // own copy, and nothing in the app builds this kind.
            0 -> Unit
            else -> {
                val alertDialog = c as androidx.appcompat.app.AlertDialog
                // Dismisses only while the activity is alive and the dialog is showing; a cleared
                // WeakReference makes this a no-op.
                val activity = (b as WeakReference<*>?)?.get() as Activity?
                if (activity != null && !activity.isFinishing && !activity.isDestroyed && alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }
        }
    }
}
