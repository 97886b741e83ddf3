/*
 * Plugs the dining module into the commons layer as its CommonsClickHandler. It builds dining
 * snippet interactions, hands out the dining click action handler, does no tab filtering and names
 * itself "DiningSdk".
 */
package com.zomato.dining.init

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsClickHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

class DiningCommonsProvider : CommonsClickHandler {
    // Dining's interaction provider does not auto-scroll, so the listener is not kept.
    override fun createSnippetInteraction(
        activity: FragmentActivity,
        filterTag: String,
        preLoadedResponseMap: String?,
        autoScrollListener: AutoScrollListener?
    ): BaseCommonsSnippetInteraction {
        // Passes the filter tag and preloaded response map straight through to the dining
        // provider.
        return DiningSnippetInteractionProvider(activity, filterTag, preLoadedResponseMap)
    }

    override fun getClickActionHandler(): BaseCommonsClickActionHandler {
        // The handler is an object, so every call returns the same instance.
        return DiningClickActionHandler
    }

    override fun applyTabFilter(
        data: List<*>?,
        updateAll: Boolean,
        setupDefaultFilter: ((String) -> Unit)?,
        tabComponent: BaseTabSnippet?,
        filterKeys: List<String>?,
        isSingleSelect: Boolean,
        defaultValueMap: HashMap<String, HashSet<String>?>?
    ): List<*>? {
        // Returns null whatever the input, so no filtered list comes from here.
        return null
    }

    override fun getTag(): String {
        return "DiningSdk"
    }
}
