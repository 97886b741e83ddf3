/*
 * Renders a section header in the auto-suggest list by writing the card's title and subtitle into
 * two text views of AutoSuggestSectionHeaderViewHolder. The holder is built with no callbacks, and
 * binding only sets text, so no tap handling is attached here.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.ViewGroup
import com.zomato.android.zcommons.search.AutoSuggestCallbacks
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestSectionHeaderViewHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class AutoSuggestionSectionHeaderRenderer(callbacks: AutoSuggestCallbacks? = null) : BaseViewRenderer2<AutoSuggestionSectionHeaderRenderer.Data, AutoSuggestSectionHeaderViewHolder>(
        Data::class.java
) {

    /**
     * Holds one header card. Unlike the generic card wrapper, it carries no id.
     */
    data class Data(
        val data: AutoSuggestData.SectionHeaderCard
    ) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): AutoSuggestSectionHeaderViewHolder {
        return AutoSuggestSectionHeaderViewHolder(parent, null)
    }

    /**
     * The base binding runs first, and the safe call skips all text setting for a null holder.
     */
    override fun bindViewHolder(data: Data, holder: AutoSuggestSectionHeaderViewHolder?) {
        super.bindViewHolder(data, holder)
        holder?.run {
            // The title goes to headerView with the secondary text colour, and the subtitle goes
            // to sectionTitleView with the default colour. 23 and 25 are the type values handed to
            // ZTextData.build for each.
            ViewUtils2.setTextData(holder.headerView, ZTextData.Companion.build(
                    23,
                    data.data.title,
                    colorResId = com.application.zomato.district.R.attr.color_text_secondary
            ))

            ViewUtils2.setTextData(holder.sectionTitleView, ZTextData.Companion.build(
                    25,
                    data.data.subtitle,
                    colorResId = com.application.zomato.district.R.attr.color_text_default
            ))

        }

    }
}
