package com.zomato.chatsdk.utils.helpers

/**
 * What the chat's sheets and overlay fragments ask of the screen that shows them.
 */
interface ChatActionsHelper {

    // Removes the top fragment; shouldCollapseLayout also collapses the container it was shown in
    fun closeFragment(shouldCollapseLayout: Boolean = false) {}
}
