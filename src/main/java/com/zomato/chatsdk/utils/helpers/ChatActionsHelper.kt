package com.zomato.chatsdk.utils.helpers

/**
 * What the chat's sheets and overlay fragments ask of the screen that shows them.
 */
interface ChatActionsHelper {

    // Removes the top fragment; shouldCollapseLayout also collapses the container it was shown in
    fun closeFragment(shouldCollapseLayout: Boolean = false) {}

    // A call refused because the user was logged out; the chat screen ends its session then
    fun onLogoutUserError() {}
}
