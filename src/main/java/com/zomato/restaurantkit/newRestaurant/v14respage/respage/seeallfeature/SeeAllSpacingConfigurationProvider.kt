/*
 * Builds the see-all list's spacing settings by handing five lambdas to
 * BaseSpacingConfigurationProvider. Two of them return spacingBase, one always returns true, one
 * flags three snippet data types, and one flags the last position. The position lambdas read the
 * adapter's items on every call, so they follow each replaceItems. With a null adapter, the
 * last-position check compares null with the position and returns false.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.V2ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetDataType40

class SeeAllSpacingConfigurationProvider constructor(
    spacingBase: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
    adapter: UniversalAdapter?
) : BaseSpacingConfigurationProvider(
    { spacingBase },
    { position: Int ->
        val item = CollectionHelper.getOrNull(
            position,
            adapter?.items
        )
        // True only for the three image-text snippet types. For example, position 2 holding a
        // ZV3ImageTextSnippetDataType40 gives true, and a paragraph item gives false.
        item is V2ImageTextSnippetDataType51 ||
            item is ZV2ImageTextSnippetDataType27 ||
            item is ZV3ImageTextSnippetDataType40
    },
    { true },
    { position: Int ->
        adapter?.items?.lastIndex == position
    },
    { spacingBase }
)
