package com.zomato.chatsdk.chatuikit.chatwindow

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.math.abs

/**
 * Watches a bubble being swiped. When the finger lifts, the swipe is cancelled (the bubble springs
 * back instead of being dismissed); a swipe past the threshold replies (to the left) or quotes
 * (to the right).
 */
class SwipeTouchListener(
    private val callback: ItemTouchHelper.Callback,
    private val viewHolder: RecyclerView.ViewHolder,
    private val chatWindow: ChatWindow,
) : View.OnTouchListener {

    /** A swipe callback that can be told to hand out no swipe directions once. */
    interface SwipeSuppressor {
        var suppressSwipe: Boolean
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val action = event?.action ?: return false
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            (callback as? SwipeSuppressor)?.suppressSwipe = true
            val swipeX = viewHolder.itemView.translationX
            if (abs(swipeX) >= ViewUtils2.dpToPx(SWIPE_THRESHOLD_DP)) {
                val bubble = chatWindow.universalAdapter?.getItemOrNull(viewHolder.adapterPosition) as? BaseBubbleData
                if (bubble != null) {
                    if (swipeX < 0) chatWindow.interaction?.onReply(bubble) else chatWindow.interaction?.onQuote(bubble)
                }
            }
        }
        return false
    }

    companion object {
        // The same 60 dp the swipe callback caps the bubble's travel at
        private const val SWIPE_THRESHOLD_DP = 60f
    }
}
