/*
 * Touch listener that either clears a chat window's pending scroll position or reports a tag click
 * on finger lift, never consuming the event.
 */
package com.zomato.chatsdk.chatuikit.chatwindow

import android.view.MotionEvent
import android.view.View
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewTagsPillViewModel

// kind 0: target is a ChatWindow; otherwise target is a ReviewTagsPillViewModel
class TouchDispatchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(kind) {
            // Any touch clears it, so ScrollToPositionRunnable then uses its own position.
            0 -> (target as ChatWindow).pendingScrollPosition = null
            else -> when (event?.action) {
                MotionEvent.ACTION_UP -> (target as ReviewTagsPillViewModel).tagData?.let { target.interaction.onTagClicked(it) }
            }
        }
        return false
    }
}
