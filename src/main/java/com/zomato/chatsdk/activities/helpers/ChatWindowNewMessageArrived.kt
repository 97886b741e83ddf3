/*
 * Builds a handler that shows or hides the new-message banner on the chat window fragment, based
 * on a count fixed at construction. A positive count also hides the drop-down icon and writes the
 * count, followed by a localized suffix, into the banner text.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.View

import com.application.zomato.district.R
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

internal class ChatWindowNewMessageArrived(
    private val messageCount: Int
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        // A count of zero or below only hides the banner and leaves the drop-down icon as it was.
        if (messageCount <= 0) {
            it.newMessageLayout.setVisibility(View.GONE)
            return
        }
        it.newMessageLayout.setVisibility(View.VISIBLE)
        it.dropDownIconLayout.setVisibility(View.GONE)

        ViewUtils.setTextData(
            it.newMessageTextView,
            ZTextData.Companion.create(
                22,
                TextData(
                    "$messageCount " + ChatSdk.application.getString(R.string.chat_sdk_new_message),
                    ChatConstants.colorConfig?.windowComponents?.jumpRecentControlColor?.titleColor ?: ChatUiKit.instance.getAccentColorData()
                )
            )
        )
    }
}
