/*
 * Holds the display form of one table item. fromNetworkData builds the title and subtitle through
 * ZTextData.build, passing 36 and 11 respectively, and copies nothing else.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ZTabularSnippetType1Item(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null
) : Serializable {
    companion object {
        // Returns null when there is no network item to convert
        fun fromNetworkData(networkData: TabularSnippetType1Item?) = if (networkData == null) null else ZTabularSnippetType1Item(
            titleData = ZTextData.build(36, networkData.titleData),
            subtitleData = ZTextData.build(11, networkData.subtitleData)
        )
    }
}
