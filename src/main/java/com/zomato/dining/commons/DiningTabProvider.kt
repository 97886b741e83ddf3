package com.zomato.dining.commons

import com.zomato.android.zcommons.tabbed.data.Subtab
import java.io.Serializable

/**
 * A host (parent fragment or activity) that shows dining pages as home tabs: a page asks it for the
 * tab it is shown in, with that tab's sub tabs.
 */
interface DiningTabProvider {
    fun getTab(): Tab?

    /**
     * A home tab: its sub tabs as a tab snippet ([subTabsV2], whose data is the snippet) and as a
     * plain list ([subtabs]).
     */
    class Tab(
        val id: String? = null,
        val subTabsV2: SubTabsV2? = null,
        val subtabs: List<Subtab>? = null,
    ) : Serializable

    class SubTabsV2(val data: Any? = null) : Serializable
}
