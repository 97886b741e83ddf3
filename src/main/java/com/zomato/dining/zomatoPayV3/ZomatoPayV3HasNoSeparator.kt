/*
 * Gives a true or false answer for one adapter position from the current item's type only. A fixed
 * set of snippet, separator, input, list and tips types answer false. A
 * ZV2ImageTextSnippetDataType30 answers true exactly when its borderColor is set. Any type not
 * listed, and a null item, answers true.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Stores only the adapter, so the answer for a position changes whenever the item at that position
 * is replaced.
 */
internal class ZomatoPayV3HasNoSeparator(private val adapter: UniversalAdapter) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        val data = adapter.getItem(index)

        // For example, a TitleRvData gives false, a type 30 with a null borderColor gives false,
        // and a type 30 with any borderColor gives true. The separator type is itself in the false
        // set.
        return when (data) {
            is V2ImageTextSnippetDataType10, is SnippetConfigSeparatorType, is ZTipsSnippetDataType1,
            is ZInputTextDataType3, is TextSnippetType4Data,
            is TitleRvData, is HorizontalRvData, is InputTextDataType4, is ImageTextCheckBox3Data,
            is ImageTextSnippetDataType13, is ImageTextSnippetDataType40,
            is PlanWidgetSnippetDataType4, is V2ImageTextSnippetDataType72,
            is V3ImageTextSnippetDataType22, is InfoRailType14Data, is TipsSnippetDataType3 -> false
            is ZV2ImageTextSnippetDataType30 -> if (data.borderColor != null) true else false
            else -> true
        }
    }
}
