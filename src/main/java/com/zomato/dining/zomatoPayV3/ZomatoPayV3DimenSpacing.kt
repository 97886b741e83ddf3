/*
 * Chooses a pixel size from the current item's type alone and never looks at neighbours. The three
 * text-style types, and a ZV2ImageTextSnippetDataType30 that has a borderColor, get
 * sushi_spacing_base. A type 30 without a border and every other type get sushi_spacing_extra.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetDataType2

internal class ZomatoPayV3DimenSpacing(private val adapter: UniversalAdapter) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        val data = adapter.getItem(index)

        // The type 30 check only tests borderColor against null, so any colour value selects
        // sushi_spacing_base.
        return when (data) {
            is ZTextViewItemRendererData, is MultilineTextSnippetDataType1,
            is TextButtonSnippetDataType2 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            is ZV2ImageTextSnippetDataType30 -> if (data.borderColor != null) ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) else ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        }
    }
}
