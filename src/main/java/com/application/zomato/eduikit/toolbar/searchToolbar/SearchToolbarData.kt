/*
 * Holds what SearchToolbar displays, and builds that from a HeaderData through the fromHeader
 * factories.
 */
package com.application.zomato.eduikit.toolbar.searchToolbar

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.HeaderData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class SearchToolbarData(
    val icon: IconData? = null,
    var title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val shouldShowBackButton: Boolean = true
) : DTBaseSnippetData(),
    UniversalRvData {

    companion object {

        /**
         * This factory always shows the back button.
         */
        fun fromHeaderWithDefaults(data: HeaderData?): SearchToolbarData {
            return fromHeader(data, true)
        }

        fun fromHeader(data: HeaderData?, shouldShowBackButton: Boolean): SearchToolbarData {
            return SearchToolbarData(
                icon = if (shouldShowBackButton) IconData("E923") else null,
                title = data?.title?.let {
                    SnippetDataConverter.toZTextData(it, defaultTextSize = 25, colorRes = R.color.sushi_grey_400)
                },
                subtitle = data?.subtitle?.let {
                    SnippetDataConverter.toZTextData(it, defaultTextSize = 45)
                },
                shouldShowBackButton = shouldShowBackButton)
        }
    }

}
