package androidx.media3.exoplayer

import android.graphics.Color
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import com.application.zomato.gooutandroid.activity.SingleActivity

class SingleActivityListener(
    val requireActionInvokation: Any
) : ListenerSet.Event<Any>, androidx.core.view.OnApplyWindowInsetsListener {
    // The crashlytics analytics-receiver role of this merged class is the library's own code: the crashlytics
    // jar runs its own copy, and nothing in the app builds this class for it, so it is not kept here.

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val activity = requireActionInvokation as SingleActivity
        // The navigation bar is transparent while insets.left is positive, and the default colour
        // otherwise.
        val insets = compat.getInsets(16)
        if (insets.left > 0) {
            activity.window.navigationBarColor = Color.TRANSPARENT
        } else {
            activity.window.navigationBarColor = SingleActivity.SCRIM_COLOR
        }
        return compat
    }

    override fun invoke(o: Any) {
        // media3's own play-when-ready event, merged here by the shrinker; the media3 jar runs its own copy, and
        // nothing in the app builds this class as a listener event.
        Unit
    }
}
