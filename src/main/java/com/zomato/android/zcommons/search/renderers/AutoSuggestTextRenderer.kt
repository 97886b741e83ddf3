/*
 * Binds a plain text card in the auto-suggest list. The card's title and subtitle go into the
 * holder's two text views, both built with size code 14 and the default text colour attribute.
 * getTrackingData reports the card data itself.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.ViewGroup

import com.application.zomato.district.R
import com.zomato.android.zcommons.search.AutoSuggestCallbacks
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestTextCardViewHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class AutoSuggestTextRenderer(
    callbacks: AutoSuggestCallbacks? = null
) : BaseViewRenderer2<AutoSuggestTextRenderer.Data, AutoSuggestTextCardViewHolder>(Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): AutoSuggestTextCardViewHolder {
        val vh = AutoSuggestTextCardViewHolder(parent)
        return vh
    }

    override fun bindViewHolder(item: Data, holder: AutoSuggestTextCardViewHolder?) {
        super.bindViewHolder(item, holder)
        // With a null holder, nothing is bound after the super call.
        val vh = holder ?: return
        val titleZTextData1 = ZTextData.build(14, item.data.title, textColorAttr = R.attr.color_text_default)
        ViewUtils2.setZTextData(vh.titleView, titleZTextData1)
        // The subtitle uses exactly the same size and colour as the title.
        val titleZTextData2 = ZTextData.build(14, item.data.subTitle, textColorAttr = R.attr.color_text_default)
        ViewUtils2.setZTextData(vh.subTitleView, titleZTextData2)
    }

    /**
     * The card data is itself the tracking payload, with no wrapping.
     */
    override fun getTrackingData(item: Data): UiTrackingData? {
        return item.data
    }

    data class Data(
        val data: AutoSuggestData.TextCard
    ): UniversalRvData
}
