/*
 * Decides item spacing for a universal adapter's list by passing six lambdas to
 * BaseSpacingConfigurationProvider: a fixed spacing value, three predicates and two pixel-value
 * providers. Each lambda receives an adapter position and looks up the item there with getSafely,
 * and for some rules its previous or next neighbour. It then chooses by the item's data type. The
 * predicates only name item types and neighbour pairs. The value lambdas return dimension offsets
 * and, in one case, a dp value taken from the previous item's own spacing.
 */
package payments.zomato.paymentkit.common

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data

/**
 * Because spacing has a default and comes before adapter, callers that omit it must pass adapter
 * by name.
 */
class PaymentsSpacingConfiguration(
    spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    { spacing },
    { position ->
        getSafely(position, adapter.items)
            .let {
                // Text renderers count unless shouldRemoveOffset is exactly true, so null or false
                // still include the item.
                it is V2ImageTextSnippetType79Data ||
                    (it is ZTextViewItemRendererData && it.shouldRemoveOffset != true) ||
                    it is ProgressSnippetType1Data ||
                    it is ImageTextSnippetDataType37 ||
                    it is SnippetConfigSeparatorType
            }
    },
    { position ->

        val data = getSafely(position, adapter.items)
        val prevData = getSafely(position - 1, adapter.items)

        // Some types match alone, while others match only after a given neighbour. A
        // PaymentSnippetType1Data counts only when the item before it is a
        // V2ImageTextSnippetType79Data, and a TextSnippetType3Data only after an
        // ImageTextSnippetDataType43.
        data is SnippetHeaderType4DataV2 ||
            data is V2ImageTextSnippetType79Data ||
            (data is PaymentSnippetType1Data && prevData is V2ImageTextSnippetType79Data) ||
            (data is TooltipSnippetType1Data && prevData is PaymentSnippetType5Data) ||
            data is ZTextViewItemRendererData ||
            data is ImageTextSnippetDataType37 ||
            data is TextButtonSnippetDataType3 ||
            data is CheckBoxModel ||
            (data is TextSnippetType3Data && prevData is ImageTextSnippetDataType43)
    },
    { position ->
        val nextPosition = position + 1
        val data = getSafely(position, adapter.items)
        val nextData = getSafely(nextPosition, adapter.items)

        // A text renderer matches here only when the next item is a V2ImageTextSnippetType79Data,
        // while the other listed types match on their own.
        data is SnippetHeaderType4DataV2 ||
            data is V2ImageTextSnippetType79Data ||
            data is TextButtonSnippetDataType3 ||
            data is CheckBoxModel ||
            data is ProgressSnippetType1Data ||
            data is ImageTextSnippetDataType37 ||
            (data is ZTextViewItemRendererData && nextData is V2ImageTextSnippetType79Data)
    },
    { position ->
        val data = getSafely(position, adapter.items)
        // The first matching branch wins: each listed type maps to one dimension, and every other
        // item gets sushi_spacing_page_side.
        when {
            data is SnippetHeaderType4DataV2 -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }

            data is CheckBoxModel -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            data is ProgressSnippetType1Data -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }

            data is ImageTextSnippetDataType37 -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            }

            else -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            }
        }
    },
    { position ->
        val prevData = getSafely(position - 1, adapter.items)
        val data = getSafely(position, adapter.items)
        when {
            // Branch order matters here. The header rules for position 0 and for a header after a
            // tooltip must stay above the general header rule, which would otherwise shadow them.
            data is SnippetHeaderType4DataV2 && position == 0 -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            }

            data is PaymentSnippetType1Data && prevData is V2ImageTextSnippetType79Data -> {
                // Uses the previous item's own bottom spacing converted from dp, so a bottom of 8
                // gives 8.dpToPx(). With no itemSpacing or no bottom it falls back to
                // sushi_spacing_extra.
                prevData.itemSpacing?.bottom?.let { dp ->
                    dp.dpToPx()
                } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }

            data is SnippetHeaderType4DataV2 && prevData is TooltipSnippetType1Data -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            data is SnippetHeaderType4DataV2 -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
            }

            data is V2ImageTextSnippetType79Data -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            }
            data is TooltipSnippetType1Data && prevData is PaymentSnippetType5Data -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
            }

            // A text button directly after a separator gets the size14 dimension instead of the
            // default.
            data is TextButtonSnippetDataType3 && prevData is SnippetConfigSeparatorType -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.size14)
            }

            else -> {
                // Any item not caught above, such as a checkbox, gets sushi_spacing_extra.
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }
        }
    },
)
