package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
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
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * Decides whether the item at a position gets top spacing, looking at its neighbours as well as
 * its own type. Anything not matched here is left to the shared home provider.
 */
internal class ZomatoPayV3TopSpacingRule(
    private val adapter: UniversalAdapter,
    private val homeSpacingConfigurationProvider: CommonsHomeSpacingConfigurationProvider
) : (Int) -> Boolean {

    /**
     * The when takes the first matching branch, so earlier neighbour checks win over later type
     * checks. For example, an item after a TextSnippetType4Data gets true before its own type is
     * looked at, unless it is a separator or the next item is a tip snippet.
     */
    override fun invoke(index: Int): Boolean {
        var isNeed: Boolean
        val data = adapter.getItem(index)
        // getSafely keeps the first and last positions from reading past the list; the neighbour
        // is then simply not matched by any type check.
        val prevData = CollectionHelper.getSafely(index - 1, adapter.items)
        val nextData = CollectionHelper.getSafely(index + 1, adapter.items)
        when {
            // If current is separator and previous was tipSnippet or textSnippet4Type
            data is SnippetConfigSeparatorType && (prevData is ZTipsSnippetDataType1 || prevData is TextSnippetType4Data) -> isNeed = false

            // if previous is textSnippet4Type and next is tipSnippet
            prevData is TextSnippetType4Data && nextData is ZTipsSnippetDataType1 -> isNeed = false

            // if previous is textSnippet4Type
            prevData is TextSnippetType4Data -> isNeed = true

            // textSnippet4Type after a separator, checkbox, or type 13 after a section header
            (prevData is SnippetConfigSeparatorType && data is TextSnippetType4Data) || data is ImageTextCheckBox3Data || (data is ImageTextSnippetDataType13 && prevData is SnippetHeaderType4DataV2) -> isNeed = false

            // If current is upsellImageTextSnippet and next is a section header
            data is V2ImageTextSnippetDataType10 && nextData is SnippetHeaderType4DataV2 -> isNeed = true

            // textSnippet4Type and upsell types 59 and 72
            data is TextSnippetType4Data || data is V2ImageTextSnippetDataType59 || data is V2ImageTextSnippetDataType72 -> isNeed = false

            // section header, or textSnippet15 after a section header
            data is SnippetHeaderType4DataV2 || (data is TextSnippetType15Data && prevData is SnippetHeaderType4DataV2) -> isNeed = true

            // type 40 after a section header, or button after a separator
            (data is ImageTextSnippetDataType40 && prevData is SnippetHeaderType4DataV2) || (data is ZButtonItemRendererData && prevData is SnippetConfigSeparatorType) -> isNeed = false

            // Check if current is planWidgetType 4
            data is PlanWidgetSnippetDataType4 -> isNeed = true

            // These three types never get top spacing unless an earlier neighbour rule matched.
            data is V3ImageTextSnippetDataType22 -> isNeed = false
            data is InfoRailType14Data -> isNeed = false
            data is TipsSnippetDataType3 -> isNeed = false

            // top corner radius set
            data is CornerRadiusHolder && (data.topRadius ?: 0f) > 0f -> isNeed = true

            else -> {

                // fall back to the provider's top spacing rule
                isNeed = homeSpacingConfigurationProvider.topSpacingRule?.invoke(index) == true
            }
        }
        // A missing provider rule, or one returning null, counts as false here, unlike the bottom
        // rule, which defaults to true.
        return isNeed
    }
}
