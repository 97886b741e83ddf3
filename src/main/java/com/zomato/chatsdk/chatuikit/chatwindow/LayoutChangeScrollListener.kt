/*
 * Posts a ScrollByRunnable to the chat window whenever its bottom edge moves, scrolling by the
 * change.
 */
package com.zomato.chatsdk.chatuikit.chatwindow

import android.view.View

class LayoutChangeScrollListener(private val chatWindow: ChatWindow) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {

        // Posting defers the scroll past layout; bottom 1000 to 700 gives dy 300, scrolling down.
        if (Math.abs(oldBottom - bottom) > 0) {
            chatWindow.post(
                    ScrollByRunnable(
                            oldBottom - bottom,
                            chatWindow
                    )
            )
        }
    }
}
