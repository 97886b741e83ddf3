/*
 * Describes a tabbed pager snippet: title, subtitle, tabs, the id of the first tab shown and its
 * shared color configuration.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ViewPagerSnippetType2Data(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("tabs") @Expose val tabs: List<ViewPagerSnippetType2TabData>? = null,
    @SerializedName("default_tab") @Expose val defaultTabId: String? = null,
    @SerializedName("color_configuration") @Expose val colorConfigurationData: ViewPagerSnippetType2ColorConfigurationData? = null
) : BaseSnippetData(), UniversalRvData {

    /**
     * Body properties without annotations stay out of equals, hashCode and copy, and can change
     * after creation, apart from defaultTabId.
     */
    var selectedTabId: String? = null
    var selectedItemId: String? = null
}
