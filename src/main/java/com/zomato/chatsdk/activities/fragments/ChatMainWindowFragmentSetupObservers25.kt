/*
 * Passes an updated list of local media items to the ticket input snippet as previews, but only
 * while that snippet is the fragment's current message input.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData

internal class ChatMainWindowFragmentSetupObservers25(
    private val fragment: ChatMainWindowFragment
) : Function1<List<BaseLocalMediaData>, Unit> {

    override operator fun invoke(list: List<BaseLocalMediaData>) {
        if (fragment.messageInputSnippet == fragment.ticketInputSnippet) {
            fragment.ticketInputSnippet?.setMediaPreviews(
                list as? List<LocalMediaItemData>
            )
        }
    }
}
