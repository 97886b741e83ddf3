/*
 * Refreshes audio bubbles after audio is played. It walks the chat list's attached child views and
 * sends a partial change payload with the played audio's data for each child whose adapter item is
 * an audio bubble.
 */
package com.zomato.chatsdk.activities.helpers

import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatBubbleRenderer

internal class AudioPlayedAction(private val audioData: AudioBubbleDataInterface) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        it.chatWindow.apply {
            // Only children currently laid out are visited, so off-screen items get no payload.
            for (i in 0 until childCount) {
                val idx = getChildAdapterPosition(getChildAt(i))
                val data = chatAdapter?.getItemOrNull(idx) as? AudioBubbleDataInterface
                if (data != null) {
                    chatAdapter?.notifyItemChanged(idx, ChatBubbleRenderer.Payload.AudioPayload(audioData))
                }
            }
        }
    }
}
