/*
 * Registers the chat module with the commons layer under the tag "CHAT", acting as both its
 * action-item handler and its click handler. It handles no action items itself and supplies no
 * snippet interaction or tab filtering. Click actions are routed to ChatClickActionHandler.
 */
package com.zomato.chatsdk.init

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.android.zcommons.init.ActionItemHandler
import com.zomato.android.zcommons.init.CommonsClickHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import com.zomato.chatsdk.utils.helpers.ChatClickActionHandler

object ChatCommonsInit : ActionItemHandler, CommonsClickHandler {
    override fun handleAction(
        actionData: ActionItemData?,
        activity: Activity?,
        context: Context,
        flowType: ClickActionMarker
    ): Boolean {
        // Returns false for every action, flow type and context, so no action item is ever
        // consumed here.
        return false
    }

    /**
     * This tag is the identifier under which the chat module is told apart from other commons
     * handlers.
     */
    override fun getTag(): String = "CHAT"

    override fun createSnippetInteraction(
        activity: FragmentActivity,
        interactionSource: String,
        interactiveElementSection: String?,
        listener: AutoScrollListener?
    ): BaseCommonsSnippetInteraction? {
        // No snippet interaction is built for any activity or source, whatever listener is given.
        return null
    }

    override fun applyTabFilter(
        filterList: List<*>?,
        tabFilterList: Boolean,
        functionTabFilter: ((String) -> Unit)?,
        tab: BaseTabSnippet?,
        filterSnippets: List<String>?,
        notifyDataSetChanged: Boolean,
        props: HashMap<String, HashSet<String>?>?
    ): List<*>? {
        // Applies no filtering: every argument is ignored and null is returned.
        return null
    }

    override fun getClickActionHandler(): BaseCommonsClickActionHandler {
        // All click actions go to the shared ChatClickActionHandler object rather than a new
        // handler per call.
        return ChatClickActionHandler
    }
}
