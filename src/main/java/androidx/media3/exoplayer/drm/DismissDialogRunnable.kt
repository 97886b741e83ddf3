package androidx.media3.exoplayer.drm

import android.app.Activity
import java.lang.ref.WeakReference

class DismissDialogRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is media3's own DRM listener dispatch, merged here by the shrinker. The media3 jar runs its
            // own copy, and nothing in the app builds this kind.
            0 -> Unit
            else -> {
                val alertDialog = argument as androidx.appcompat.app.AlertDialog
                // Dismisses only while the activity is alive and the dialog is showing; a cleared
                // WeakReference makes this a no-op.
                val activity = (target as WeakReference<*>?)?.get() as Activity?
                if (activity != null && !activity.isFinishing && !activity.isDestroyed && alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }
        }
    }
}
