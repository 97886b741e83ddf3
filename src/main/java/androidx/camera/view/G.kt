/*
 * One object answers three callbacks by casting its single field to the type each one needs. As a
 * future resolver it parks the completer in a TextureView implementation's next-frame slot. As a
 * listener-set event it forwards the collected flags to a player listener. As an insets listener
 * it pads a search screen's containers.
 */
package androidx.camera.view

import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import com.quavaren.locationsearch.SearchLocationFragment

/**
 * The field is cast to TextureViewImpl, androidx.media3.exoplayer.ExoPlayer or SearchLocationFragment,
 * depending on which interface method is called.
 */
class G(@JvmField val a: Any?) :
    CallbackToFutureAdapter.Resolver<Void>,
    ListenerSet.IterationFinishedEvent<Any>,
    OnApplyWindowInsetsListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        (a as TextureViewImplementation).mNextFrameCompleter.set(completer)
        // The completer is kept for later completion, and the returned string only labels the
        // future for debugging.
        return "textureViewImpl_waitForNextFrame"
    }

    override fun invoke(eventListener: Any, event: FlagSet) {
        val playerListener = eventListener as Player.Listener
        val player = a as androidx.media3.exoplayer.ExoPlayer
        // The player's wrapping player is private; a player made by ExoPlayer.Builder wraps itself.
        playerListener.onEvents(
            player,
            Player.Events(event)
        )
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = a as SearchLocationFragment
        val insets = windowInsetsCompat.getInsets(7)
        val locationSearchBinding1 = fragment.binding
        // The bottom inset becomes the bottom container's bottom padding, and a null binding skips
        // this step.
        if (locationSearchBinding1 != null) {
            locationSearchBinding1.bottomContainer.setPadding(0, 0, 0, insets.bottom)
        }
        val locationSearchBinding2 = fragment.binding
        if (locationSearchBinding2 != null) {
            // The header takes the top inset, with its other sides copied from the view passed to
            // this listener, not from the header itself.
            locationSearchBinding2.headerContainer.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
        }
        return windowInsetsCompat
    }
}
