/*
 * Turns parsed TabularSnippetType1Data into a list-ready model. Each network item is converted
 * with ZTabularSnippetType1Item.fromNetworkData, the footer subtitle gets a grey colour resource,
 * and the background colour goes through ZColorData.create. spacingConfiguration starts null and,
 * like bgColor, stays mutable.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZTabularSnippetType1Data(
    val items: List<ZTabularSnippetType1Item>?,
    val footerSubtitle: ZTextData?,
    var bgColor: ZColorData?,
    override var spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder {

    companion object {
        fun fromNetworkData(
            networkData: TabularSnippetType1Data
        ) = ZTabularSnippetType1Data(
            items = networkData.items?.mapNotNull {
                // mapNotNull drops any entry the converter returns null for, so a null element
                // leaves no gap in the list.
                ZTabularSnippetType1Item.fromNetworkData(it)
            },
            footerSubtitle = ZTextData.build(21, networkData.footerSubtitle, colorResId = R.color.sushi_grey_500),
            bgColor = ZColorData.create(networkData.bgColor)
        )
    }
}
