package com.zomato.zfekit

import androidx.fragment.app.FragmentActivity

import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsClickHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

import java.util.HashMap

/**
 * Supplies snippet interaction, tab filtering and click handling, all tagged with the given
 * service type.
 */
class ZfeCommonsProvider(val serviceType: String) : CommonsClickHandler {

    override fun getTag(): String = serviceType

    override fun createSnippetInteraction(
        activity: FragmentActivity,
        filterTag: String,
        preLoadedResponseMap: String?,
        autoScrollListener: AutoScrollListener?
    ): BaseCommonsSnippetInteraction =
        BaseCommonsSnippetInteraction(serviceType, activity, filterTag, preLoadedResponseMap, autoScrollListener)

    /**
     * The zfe kit's listings have no tab filters of their own, so the list is passed on as given.
     */
    override fun applyTabFilter(
        data: List<*>?,
        updateAll: Boolean,
        setupDefaultFilter: ((String) -> Unit)?,
        tabComponent: BaseTabSnippet?,
        filterKeys: List<String>?,
        isSingleSelect: Boolean,
        defaultValueMap: HashMap<String, HashSet<String>?>?
    ): List<*>? = data

    /**
     * Returns a new handler on each call.
     */
    override fun getClickActionHandler(): BaseCommonsClickActionHandler = ZfeClickActionHandler(serviceType)
}
