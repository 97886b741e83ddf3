package androidx.media3.exoplayer

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.application.zomato.gooutandroid.activity.SingleActivity

class SingleActivityListener(
    val requireActionInvokation: Any
) : ListenerSet.Event<Any>, androidx.core.view.OnApplyWindowInsetsListener, com.google.firebase.crashlytics.internal.analytics.a_2 {
    override fun a(bundle: Bundle) {
        (requireActionInvokation as com.google.firebase.crashlytics.a_2).a.a(bundle)
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val activity = requireActionInvokation as SingleActivity
        // The navigation bar colour is 0 (transparent) while insets.left is positive, and the default
        // colour otherwise.
        val insets = compat.getInsets(16)
        if (insets.left > 0) {
            activity.window.navigationBarColor = 0
        } else {
            activity.window.navigationBarColor = SingleActivity.defaultNavigationBarColor
        }
        return compat
    }

    override fun invoke(o: Any) {
        // Passes the playback info's play-when-ready flag and its change reason to the listener.
        val playbackInfo = requireActionInvokation as PlaybackInfo
        (o as Player.Listener).onPlayWhenReadyChanged(playbackInfo.playWhenReady, playbackInfo.playWhenReadyChangeReason)
    }
}
