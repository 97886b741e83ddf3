package com.zomato.android.zcommons.init

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

/**
 * Per-tag configuration, registered in CommonsKitRegistry and looked up by its tag.
 */
interface CommonsClickHandler {

    fun getClickActionHandler() : BaseCommonsClickActionHandler?

    fun createSnippetInteraction(
        activity: FragmentActivity,
        filterTag: String,
        preLoadedResponseMap: String?,
        autoScrollListener: AutoScrollListener?
    ): BaseCommonsSnippetInteraction?

    fun getTag(): String

    /**
     * CommonsKitRegistry.filterByTag calls this with updateAll false and with no tab, filter keys
     * or default values. It takes isSingleSelect from a flag bit.
     */
    fun applyTabFilter(
        data: List<*>?,
        updateAll: Boolean,
        setupDefaultFilter: ((String) -> Unit)?,
        tabComponent: BaseTabSnippet?,
        filterKeys: List<String>?,
        isSingleSelect: Boolean,
        defaultValueMap: HashMap<String, HashSet<String>?>?
    ): List<*>?

    /**
     * The kit's own rows for a listing page's snippets, with [extraCuration] run on each row; null
     * when the kit leaves the page to the shared (chat kit) curator.
     */
    fun curateItems(
        items: List<SnippetResponseData>?,
        extraCuration: ((UniversalRvData?) -> Any?)?
    ): MutableList<UniversalRvData>? = null

    /**
     * Runs (off the main thread) after a scratch card's api call succeeded, with that call's
     * action; kits with nothing to follow up leave it.
     */
    fun onSuccessAction(data: ApiCallActionData) {}
}
