/*
 * Chooses the spacing in pixels to put around one recycler item, based on the item's data type
 * and, for two types, on the item that follows it. The when branches are tested from top to bottom
 * and the first match wins. Most listed types get the page-side dimension. A
 * ResDiningDetailRendererData item looks at its own background colour and then at the next item. A
 * V2ImageTextSnippetDataType29 item looks inside a following horizontal list. Any other item,
 * including null, gets the caller's defaultSpacing.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ActionCardItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResDiningDetailRendererData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailDataType10
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3RendererData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data

object ItemSpacingHelper {
    // Picks the spacing for an item from its type (and for a few types from secondData); otherwise defaultSpacing.
    @JvmStatic
    fun computeItemSpacing(data: UniversalRvData?, secondData: UniversalRvData?, defaultSpacing: Int): Int {
        // Branch order matters because the first true condition decides the result; a type placed
        // below a broader check would never reach its own branch.
        return when {
            data is ImageTextSnippetDataType13 || data is ActionCardItemRendererData || data is InfoRailType3RendererData || data is ZCarouselGalleryRvData -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            data is InfoRailDataType10 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            // A set background colour takes priority and gives page-side spacing whatever follows.
            // Without it, a following ZButtonItemRendererData gets the extra spacing, and anything
            // else gets the loose spacing.
            data is ResDiningDetailRendererData -> when {
                data.restaurantDiningDetailsData.bgColor != null -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                secondData is ZButtonItemRendererData -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            }
            data is V2ImageTextSnippetDataType10 || data is V2ImageTextSnippetDataType23 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            data is ZTextSnippetType6Data -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            data is MultilineTextSnippetDataType5 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            // secondData must be both HorizontalRvData and HorizontalListData so the smart cast
            // exposes horizontalListItems. The result is 0 only when element 0 is a
            // V2ImageTextSnippetDataType34. Any other value, null included, fails the is check and
            // falls back to defaultSpacing.
            data is V2ImageTextSnippetDataType29 && secondData is HorizontalRvData && secondData is HorizontalListData -> if (AndroidUtils.getOrNull(0, secondData.horizontalListItems) is V2ImageTextSnippetDataType34) 0 else defaultSpacing
            else -> defaultSpacing
        }
    }
}
