/*
 * Answers yes or no for one adapter position by checking the type of the item there and, in most
 * branches, the type of the item right after it. The branches of one when are tried top to bottom
 * and the first match decides, so a type caught early never reaches the corner-radius check near
 * the end. Items that no branch claims go to the shared provider's bottomSpacingRule, and a
 * missing rule counts as true. The instance is itself an (Int) -> Boolean, so it can be passed
 * wherever such a function is expected.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType4Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * Holds only the adapter it reads items from and the provider it falls back to, so each call
 * depends only on the adapter's current contents.
 */
internal class ZomatoPayV3BottomSpacingRule(
    private val adapter: UniversalAdapter,
    private val homeSpacingConfigurationProvider: CommonsHomeSpacingConfigurationProvider
) : (Int) -> Boolean {

    override fun invoke(index: Int): Boolean {
        val data = adapter.getItem(index)
        // Most branches below pair the current item with this following item rather than the one
        // before it.
        val nextData = adapter.getItem(index + 1)
        val prevData = adapter.getItem(index - 1)
        var isNeeded: Boolean
        // Example of why order matters: a V2ImageTextSnippetDataType72 with a bottom radius of 8f
        // stops at the upsell branch and gives false, because the corner-radius branch comes
        // later.
        when {
            // upsell type 59 followed by a separator, or a horizontal list
            (data is V2ImageTextSnippetDataType59 && nextData is SnippetConfigSeparatorType) || data is HorizontalRvData -> {
                isNeeded = false
            }

            data is InfoRailType14Data -> {
                // An info rail followed by a SectionHeaderType4Data gives false; followed by any
                // other item, or by null, it gives true.
                isNeeded = if (nextData is SectionHeaderType4Data) false else true
            }

            // If current is TextSnippetType4Data
            data is TextSnippetType4Data -> isNeeded = false

            // textSnippet15 followed by a section header
            data is TextSnippetType15Data && nextData is SnippetHeaderType4DataV2 -> isNeeded = true

            // upsell snippet to upsell snippet, or upsell type 72
            (data is ImageTextSnippetDataType10 && nextData is ImageTextSnippetDataType10) || data is V2ImageTextSnippetDataType72 -> isNeeded = false

            // type 48 followed by a section header or another type 48
            data is ImageTextSnippetDataType48 && nextData is SnippetHeaderType4DataV2 -> isNeeded = true
            // Two type 48 items in a row give false for the first one. A type 48 before any other
            // type matches neither branch and goes on to the radius check or the provider.
            data is ImageTextSnippetDataType48 && nextData is ImageTextSnippetDataType48 -> isNeeded = false

            // upsell self Snippet to section header
            data is V2ImageTextSnippetDataType10 && nextData is SnippetHeaderType4DataV2 -> isNeeded = true
            // type 40 followed by a section header
            data is ImageTextSnippetDataType40 && nextData is SnippetHeaderType4DataV2 -> isNeeded = false

            data is ImageTextSnippetDataType13 && nextData is SnippetHeaderType4DataV2 -> isNeeded = false

            // Tips type 3 gives false whatever its neighbours are, as do the checkbox and plan
            // widget branches further down.
            data is TipsSnippetDataType3 -> isNeeded = false

            // if current item is section separator followed by one of these snippets
            data is SnippetConfigSeparatorType && when {
                //upsell after separator
                nextData is V2ImageTextSnippetDataType10 -> true

                //section header after separator
                nextData is SnippetHeaderType4DataV2 -> true

                // The inner when makes a separator give false only when the next item is one of
                // the listed types. For any other next item the condition fails, so the separator
                // carries on to the later branches. For example, a separator before a
                // TextSnippetType4Data whose bgColor is null falls through.
                nextData is V2ImageTextSnippetDataType72 -> true

                //checkbox after separator
                nextData is ImageTextCheckBox3Data -> true

                nextData is PlanWidgetSnippetDataType4 -> true

                nextData is ZButtonItemRendererData -> true

                nextData is TextSnippetType15Data -> true

                nextData is ZTipsSnippetDataType1 -> true

                // separator after separator
                nextData is SnippetConfigSeparatorType -> true

                // textSnippet4Type with a background color
                nextData is TextSnippetType4Data && nextData.bgColor != null -> true
                else -> false
            } -> isNeeded = false

            data is ImageTextCheckBox3Data -> isNeeded = false
            data is PlanWidgetSnippetDataType4 -> isNeeded = false
            // A type 22 item gives true only before a separator or another type 22. Before
            // anything else it continues to the radius check.
            data is V3ImageTextSnippetDataType22 && nextData is SnippetConfigSeparatorType -> isNeeded = true
            data is V3ImageTextSnippetDataType22 && nextData is V3ImageTextSnippetDataType22 -> isNeeded = true

            // bottom corner radius set
            data is CornerRadiusHolder && (data.bottomRadius ?: 0f) > 0f -> isNeeded = true

            else -> {
                // fall back to the provider's bottom spacing rule, true when there is none
                isNeeded = homeSpacingConfigurationProvider.bottomSpacingRule?.invoke(index) ?: true
            }
        }
        // Every branch of the when, including else, assigns isNeeded, so it always holds a value
        // here.
        return isNeeded
    }
}
