/*
 * Maps an adapter position to a dimension value from ResourceUtils.getDimen. The value depends
 * only on the type of the item at that position and on whether it has a background color or a
 * border. The when branches are tried top to bottom and the first match wins, so their order
 * decides the value whenever more than one condition fits an item.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder

class ResPageV2SpacingConfigurationProvider1(private val adapter: UniversalAdapter) :
    Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        val currentItem = adapter.getItem(position)
        return when {
            currentItem is InfoRailType16Data -> ResourceUtils.getDimen(R.dimen.dimen_0)
            // A HorizontalRvData that reaches the next branch has both bgColor and border null, so
            // every HorizontalRvData gets sushi_spacing_base here or dimen_0 there;
            // StaggeredHorizontalData is split the same way, but on bgColor alone.
            currentItem is HorizontalRvData && (currentItem.bgColor != null || currentItem.border != null) -> {
                ResourceUtils.getDimen(R.dimen.sushi_spacing_base)
            }
            currentItem is HorizontalRvData && currentItem.bgColor == null -> {
                ResourceUtils.getDimen(R.dimen.dimen_0)
            }
            currentItem is StaggeredHorizontalData && currentItem.bgColor != null -> {
                ResourceUtils.getDimen(R.dimen.sushi_spacing_base)
            }
            currentItem is StaggeredHorizontalData && currentItem.bgColor == null -> {
                ResourceUtils.getDimen(R.dimen.dimen_0)
            }
            (currentItem is BackgroundColorHolder && currentItem.bgColor != null && currentItem is BorderHolder && currentItem.border != null) -> {
                ResourceUtils.getDimen(R.dimen.sushi_spacing_loose)
            }
            currentItem is ZV3ImageTextSnippetDataType42 && currentItem.bgColor != null -> {
                ResourceUtils.getDimen(R.dimen.sushi_spacing_loose)
            }
            currentItem is TitleRvData && currentItem.bgColor == null -> {
                ResourceUtils.getDimen(R.dimen.sushi_spacing_nano)
            }
            else -> ResourceUtils.getDimen(R.dimen.sushi_spacing_base)
        }
    }
}
