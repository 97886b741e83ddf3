package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Runs the action of the session's bottom banner button in the chat window, shown as coming from
 * that banner. The window is held weakly, so a banner outliving it does nothing.
 */
class ProcessSessionBannerActionHandler(fragment: ChatMainWindowFragment) {

    private val fragmentRef = WeakReference(fragment)

    fun handle(actionData: Any?) {
        val action = actionData as? ActionItemData ?: return
        fragmentRef.get()?.handleActions(listOf(action), ActionOrigin.BOTTOM_ACTIONABLE_BANNER)
    }
}
