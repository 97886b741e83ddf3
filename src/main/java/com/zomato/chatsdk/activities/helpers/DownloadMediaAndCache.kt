/*
 * Forwards a stored path, key and id to the view model's submitText in that order, but only when
 * the fragment has a view model.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment

internal class DownloadMediaAndCache(
    private val id: String?,
    private val path: String,
    private val key: String?,
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        it.chatViewModel
            ?.submitText(
                path,
                key,
                id,
            )
    }
}
