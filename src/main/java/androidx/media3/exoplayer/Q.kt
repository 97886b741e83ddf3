/*
 * Holds one untyped target and answers four unrelated callbacks, each casting that target to the
 * type its role needs, so a wrong target type fails with a ClassCastException only when that
 * callback runs.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import com.google.common.collect.ImmutableList
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetVMImpl
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.webview.ui.WebViewFragment
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener

class Q(val target: Any?) : ListenerSet.Event<Player.Listener>, Consumer<androidx.media3.extractor.text.CuesWithTiming>, ViewClickListener, BaseNitroOverlay.OverlayClickListener<NitroOverlayData?> {
    override fun onClick(p0: View?) {
        GenericFormBottomSheetVMImpl.handleClick(target as GenericFormBottomSheetVMImpl)
    }

    override fun invoke(p0: Player.Listener) {
        // Needs a PlaybackInfo with a set playbackError; a null error throws before the listener
        // hears of it.
        p0.onPlayerError((target as PlaybackInfo).playbackError!!)
    }

    /**
     * Adds each cue to the held builder, keeping arrival order.
     */
    override fun accept(p0: androidx.media3.extractor.text.CuesWithTiming) {
        (target as ImmutableList.Builder<androidx.media3.extractor.text.CuesWithTiming>).add(p0)
    }

    override fun onOverlayClick() {
        (target as WebViewFragment).loadUrl(target.initialUrl)
    }
}
