/*
 * Holds one untyped target and casts it per callback: a task completion cancels a scheduled
 * future, an insets pass pads a bottom sheet around the system bars, and a player event reports a
 * new video size.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.application.zomato.district.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.ScheduledFuture

class Z(val target: Any?) : ListenerSet.Event<Player.Listener>, OnApplyWindowInsetsListener, OnCompleteListener<Any?> {
    /**
     * cancel(false) lets a run already in progress finish and only stops one not yet started.
     */
    override fun onComplete(p0: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val sheet = target as RemindMeBottomSheet
        // 7 is the system bars type mask
        val systemBarInsets = insets.getInsets(7)
        sheet.binding?.let {
            val contentContainer = it.contentContainer
            val topPadding = sheet.resources.getDimensionPixelOffset(R.dimen.dimen_16)
            // Bottom padding is dimen_20 plus the bar inset, so 60 px with a 48 px bar gives 108
            // px; setPadding replaces old values, so repeated insets passes don't stack.
            contentContainer.setPadding(0, topPadding, 0, sheet.resources.getDimensionPixelOffset(R.dimen.dimen_20) + systemBarInsets.bottom)
        }
        sheet.binding?.let {
            it.footerContainer.setPadding(0, 0, 0, sheet.resources.getDimensionPixelOffset(R.dimen.size_32) + systemBarInsets.bottom)
        }
        return insets
    }

    override fun invoke(p0: Player.Listener) {
        p0.onVideoSizeChanged(target as VideoSize)
    }
}
