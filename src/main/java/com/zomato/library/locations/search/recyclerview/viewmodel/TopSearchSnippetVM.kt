/*
 * Binds a simpler search row: an icon, a title and a subtitle, each given red 400 and the theme's
 * 400 colour attribute as colour sources. The three views are looked up once at construction and
 * may be null, so binding skips any view the layout lacks.
 */
package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import com.application.zomato.district.R
import com.zomato.library.locations.search.api.TopSearchSnippet
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextSimple
import com.zomato.ui.atomiclib.utils.setIconTextHidden
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class TopSearchSnippetVM(
    val itemView: View
) : ItemViewModel<TopSearchSnippet?>() {

    private val iconView: ZIconFontTextView? = itemView.findViewById<ZIconFontTextView>(R.id.icon)
    private val titleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.title)
    private val subtitleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.subtitle)
    /**
     * Lets callers read which snippet the row last received; only setItem sets it.
     */
    var snippet: TopSearchSnippet? = null
        private set

    override fun setItem(item: TopSearchSnippet?) {
        snippet = item
        // A null item clears the stored snippet but leaves the views showing the previous item's
        // content.
        if (snippet == null) return

        iconView?.setIconTextHidden(
            ZIconData.createWithDefaults(
                snippet?.icon,
                colorResId = R.color.sushi_red_400
            )
        )

        titleView?.bindTextSimple(
            ZTextData.build(
                25,
                snippet?.title,
                colorAttrForData = R.attr.themeColor400,
                colorResId = R.color.sushi_red_400
            )
        )

        subtitleView?.bindTextSimple(
            ZTextData.build(
                23,
                snippet?.subtitle,
                colorAttrForData = R.attr.themeColor400,
                colorResId = R.color.sushi_red_400
            )
        )
    }
}
