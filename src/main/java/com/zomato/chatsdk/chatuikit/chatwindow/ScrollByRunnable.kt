package com.zomato.chatsdk.chatuikit.chatwindow

class ScrollByRunnable(private val dy: Int, private val chatWindow: ChatWindow) : Runnable {
    override fun run() {
        // An upward scroll is limited to the current scroll offset
        if ((dy >=0) || (Math.abs(chatWindow.scrollOffset.get()) >= Math.abs(dy))) {
            chatWindow.scrollBy(
                0,
                dy
            )
        } else {
            chatWindow.scrollBy(
                0,
                chatWindow.scrollOffset.get()
            )
        }
    }
}
