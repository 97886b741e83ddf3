package androidx.media3.exoplayer.drm

import android.app.Activity
import java.lang.ref.WeakReference

class d_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val dispatcher = b as DrmSessionEventListener.EventDispatcher
                val source = dispatcher.windowIndex
                val window = dispatcher.mediaPeriodId
                val listener = c as DrmSessionEventListener
                listener.k(source, window)
            }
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
