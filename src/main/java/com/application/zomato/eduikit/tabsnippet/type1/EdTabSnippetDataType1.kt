/*
 * Gson-mapped tab snippet data with a converter. toTabLayoutSnippetData walks the items in order
 * and builds one TabSnippetItemType1 per item, copying its fields and recording its list index as
 * tabPosition. It then wraps them with a TabSnippetConfig whose tab_type comes from the config's
 * tab mode.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.quavaren.snippetregistrykt.protos.TabSnippetConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

data class EdTabSnippetDataType1(
    @Expose
    @SerializedName("items")
    val items: List<EdTabSnippetItemType1>? = null,
    @Expose
    @SerializedName("config")
    val config: TabConfig? = null
) : BaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * A null argument or null items gives an empty item list rather than failing. For example,
         * three items get tabPosition 0, 1 and 2.
         */
        fun toTabLayoutSnippetData(data: EdTabSnippetDataType1?): TabLayoutSnippetDataType1 {
            val config = data?.config
            val items = data?.items
            val tabSnippetItemsList = ArrayList<TabLayoutSnippetDataType1.TabSnippetItemType1>()
            items?.forEachIndexed { index, snippetItem ->
                tabSnippetItemsList.add(
                    TabLayoutSnippetDataType1.TabSnippetItemType1(
                        title = ZTextData.build(12, snippetItem.title),
                        clickAction = snippetItem.clickAction,
                        secondaryClickActions = snippetItem.secondaryClickActions,
                        id = snippetItem.id,
                        selectedImage = snippetItem.selectedImage,
                        unselectedImage = snippetItem.unselectedImage,
                        isSelected = snippetItem.isSelected,
                        tabPosition = index,
                        trackingDataList = snippetItem.trackingDataList,
                    ),
                )
            }
            // tab_type is the mode's lowercased name, while a missing config or mode falls back to
            // the uppercase SCROLLABLE string as written.
            return TabLayoutSnippetDataType1(
                tabSnippetItemsList,
                tabConfig = TabSnippetConfig(
                    tab_type = config?.tabMode?.name?.lowercase() ?: "SCROLLABLE",
                ),
            )
        }
    }
}
