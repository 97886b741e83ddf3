/*
 * On a left swipe, hides the soft keyboard when the fragment has an activity, then hands the
 * bubble to the fragment's listener as a bubble action.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper

internal class BubbleLeftSwipedAction(private val item: BaseBubbleData) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        val context = it.context
        it.activity?.let { activity ->
            ChatUiHelper.hideKeyboardForActivity(activity, context)
        }
        it.listener?.onBubbleAction(item)
    }
}
