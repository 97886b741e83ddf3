/*
 * On a long press, hides the soft keyboard when the fragment has an activity, then forwards the
 * bubble and the press's y value to the listener's onBubbleScrolled.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper

internal class BubbleLongPressedAction(private val item: BaseBubbleData, private val y: Float) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        val context = it.context
        it.activity?.let { activity ->
            ChatUiHelper.hideKeyboardForActivity(activity, context)
        }
        it.listener?.onBubbleScrolled(item, y)
    }
}
