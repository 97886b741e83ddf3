package androidx.media3.exoplayer.video

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.amazon.identity.auth.apay.activity.AuthActivity
import com.amazon.identity.auth.device.authorization.ServiceConnectionState
import com.amazon.identity.auth.device.authorization.ThirdPartyAuthorizationHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * Runs one of several actions chosen by kind; target must have the type that kind casts to, or
 * run() throws ClassCastException.
 */
class c_2(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val t = target as d_2
                // Each run uses up one count of t.l. t.d.a() fires only when the count reaches
                // exactly zero; a negative count throws with its value.
                t.l--
                if (t.l <= 0) {
                    if (t.l < 0) throw IllegalStateException(t.l.toString())
                    t.d.a()
                }
            }
            1 -> {
                val t = target as AuthActivity
                // A finishing activity is left alone.
                if (t.isFinishing) return
                // Only react while the authorization service has not been started yet.
                if (ThirdPartyAuthorizationHelper.serviceStatus == ServiceConnectionState.UNINITIATED) {
                    t.b1.e = true
                    t.runOnUiThread(com.amazon.identity.auth.apay.activity.c_2(t, 0))
                }
            }
            2 -> {
                val t = target as CoordinatorLayout
                t.parent.requestLayout()
            }
            3 -> {
                val t = target as V3ImageTextSnippetView
                V3ImageTextSnippetView.starLogic(t)
            }
            else -> {
                // Any kind other than 0 to 3 lands here.
                val t = target as BaseVideoVM
                t.restartPlayback()
            }
        }
    }
}
