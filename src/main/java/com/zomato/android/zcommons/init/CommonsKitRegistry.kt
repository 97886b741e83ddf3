package com.zomato.android.zcommons.init

import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

object CommonsKitRegistry {

    /**
     * One handler per tag. Registering an existing tag replaces the earlier handler.
     */
    internal val commonsConfigs = HashMap<String, CommonsClickHandler>()

    fun register(tag: String, commonsConfig: CommonsClickHandler) {
        commonsConfigs[tag] = commonsConfig
    }

    fun getClickActionHandler(tag: String): BaseCommonsClickActionHandler? {
        return commonsConfigs[tag]?.getClickActionHandler()
    }

    /** The same lookup, under the shorter name the scratch card and animation screens use. */
    fun getHandler(tag: String): BaseCommonsClickActionHandler? = getClickActionHandler(tag)

    /**
     * Unlike the other lookups, an unregistered tag throws here instead of yielding null.
     */
    fun getTag(tag: String): String {
        val config =
            commonsConfigs[tag] ?: throw Exception("Tag not initialized")
        return config.getTag()
    }

    /** The kit's network name for a tag (what its Retrofit service and Gson are registered under). */
    fun getKitName(tag: String): String = getTag(tag)

    /** The key the kit's Gson is registered under: its network name too. */
    fun getGsonKey(tag: String): String = getTag(tag)

    fun filterByTag(
        filterResultType: Int,
        tag: String,
        items: List<*>?,
        setupDefaultFilter: ((String?) -> Unit)?
    ): List<*>? {
        // Bit 0x40 of filterResultType sets isSingleSelect. An unregistered tag returns null. A
        // (String?) -> Unit callback fits the (String) -> Unit parameter.
        return commonsConfigs[tag]?.applyTabFilter(
            items,
            false,
            setupDefaultFilter,
            null,
            null,
            (filterResultType and 0x40) != 0,
            null
        )
    }

    /**
     * Rows of a listing page curated by the kit registered under [tag]; null for a null or
     * unregistered tag, or when that kit has no curation of its own, so callers fall back to the
     * shared curator. [flags] carries the caller's curation bits; no kit reads them yet.
     */
    @Suppress("UNUSED_PARAMETER")
    fun curateItems(
        flags: Int,
        tag: String?,
        items: List<SnippetResponseData>?,
        extraCuration: ((UniversalRvData?) -> Any?)?
    ): MutableList<UniversalRvData>? = tag?.let { commonsConfigs[it] }?.curateItems(items, extraCuration)
}
