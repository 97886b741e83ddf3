/*
 * Picks a pixel size for one adapter position from the item there and the one after it, resolving
 * named dimension resources through ResourceUtils. The first matching branch wins, so
 * pair-specific cases sit above the general case for the same type. Unmatched items take the
 * provider's bottomSpacingValue, or sushi_spacing_page_side when the provider has none.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.district.R
import com.zomato.android.zcommons.data.ActionButtonData
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3

internal class ZomatoPayV3BottomSpacingValue(
    private val adapter: UniversalAdapter,
    private val homeSpacingConfigurationProvider: CommonsHomeSpacingConfigurationProvider
) : (Int) -> Int {

    override fun invoke(index: Int): Int {
        val data = adapter.getItem(index)
        val nextData = adapter.getItem(index + 1)

        return when {
            data is ZInputTextDataType3 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

            // A ZV2ImageTextSnippetDataType30 followed by a separator stops here with size18. The
            // same item before anything else reaches the next branch and gets
            // sushi_spacing_page_side.
            data is ZV2ImageTextSnippetDataType30 && nextData is SnippetConfigSeparatorType -> ResourceUtils.getDimensionPixelSize(R.dimen.size18)

            data is ZV2ImageTextSnippetDataType30 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)

            // In a run of V2ImageTextSnippetDataType10 items, each one except the last gets
            // sushi_spacing_femto. The last one falls to the plain type 10 branch and gets size18.
            data is V2ImageTextSnippetDataType10 && nextData is V2ImageTextSnippetDataType10 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)

            nextData is V2ImageTextSnippetDataType10 && data is SnippetConfigSeparatorType -> ResourceUtils.getDimensionPixelSize(R.dimen.size18)

            data is V2ImageTextSnippetDataType10 -> ResourceUtils.getDimensionPixelSize(R.dimen.size18)
            // Separators get size_20 before an action button and sushi_spacing_micro before a type
            // 22.
            data is SnippetConfigSeparatorType && nextData is ActionButtonData -> ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
            data is SnippetConfigSeparatorType && nextData is V3ImageTextSnippetDataType22 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            data is V3ImageTextSnippetDataType22 && nextData is V3ImageTextSnippetDataType22 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            // bottom corner radius set
            data is CornerRadiusHolder && (data.bottomRadius ?: 0f) > 0f -> ResourceUtils.getDimensionPixelSize(R.dimen.size18)
            else -> homeSpacingConfigurationProvider.bottomSpacingValue?.invoke(index)
                ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        }
    }
}
