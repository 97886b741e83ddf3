/*
 * Chooses a dimension value for a position from the item there, the one before it and up to two
 * after it. Section headers, horizontal rails, tag layouts, background colors and bottom borders
 * decide the case. The first matching branch wins, so the general BackgroundColorHolder rules only
 * see items that the specific type pairs above them let through; anything unmatched gets size32.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder

class ResPageV2SpacingConfigurationProvider5(private val adapter: UniversalAdapter) :
    Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        val currentItem = adapter.getItem(position)
        val previousItem = CollectionHelper.getOrNull(position - 1, adapter.items)
        val nextItem = CollectionHelper.getOrNull(position + 1, adapter.items)
        // The item two ahead is read only by the HorizontalRvData rule that looks past the next
        // item for a TagLayoutDataType5.
        val nextToNextItem = CollectionHelper.getOrNull(position + 2, adapter.items)

        return when {
            currentItem is SectionHeaderType5Data && currentItem.bgColor != null &&
                    nextItem is ZTextSnippetType6Data && nextItem.bgColor != null ->
                ResourceUtils.getDimen(R.dimen.size_6)

            // With the branch above, any SectionHeaderType5Data directly followed by a
            // ZTextSnippetType6Data gets size_6 whatever the colors. Every other header stops at
            // dimen_16 below, so no later branch sees a header as the current item.
            currentItem is SectionHeaderType5Data &&
                    nextItem is ZTextSnippetType6Data -> ResourceUtils.getDimen(R.dimen.size_6)

            
            currentItem is SectionHeaderType5Data -> ResourceUtils.getDimen(R.dimen.dimen_16)

            // Consecutive rails get small gaps: macro for two HorizontalRvData, femto for two
            // StaggeredHorizontalData, and macro when either kind is followed by a
            // TagLayoutDataType5.
            currentItem is HorizontalRvData && nextItem is HorizontalRvData ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_macro)

            currentItem is StaggeredHorizontalData && nextItem is StaggeredHorizontalData ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_femto)

            currentItem is HorizontalRvData && nextItem is TagLayoutDataType5 ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_macro)

            currentItem is StaggeredHorizontalData && nextItem is TagLayoutDataType5 ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_macro)

            
            // A HorizontalRvData also gets macro when the tag layout is two items ahead, for
            // example a rail at 3, any item at 4 and a TagLayoutDataType5 at 5.
            currentItem is HorizontalRvData && nextToNextItem is TagLayoutDataType5 ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_macro)

            
            currentItem is ImageTextSnippetDataType35 &&
                    nextItem is TagLayoutDataType5 && previousItem is HorizontalRvData ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra)

            // Rail pairs and rail-to-tag cases are already taken above, so this applies only when
            // a colored rail is followed by some other BackgroundColorHolder without color.
            currentItem is HorizontalRvData && currentItem.bgColor != null &&
                    nextItem is BackgroundColorHolder && nextItem.bgColor == null ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_femto)

            currentItem is TitleRvData &&
                    nextItem is ZCarouselGalleryRvData -> ResourceUtils.getDimen(R.dimen.size_6)

            // Two colored items in a row get extra unless the next one is a section header. Those
            // header cases are split below: extra after a colored HorizontalRvData and loose after
            // any other colored item.
            currentItem is BackgroundColorHolder && currentItem.bgColor != null &&
                    nextItem is BackgroundColorHolder && nextItem.bgColor != null &&
                    nextItem !is SectionHeaderType5Data ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra)



            currentItem is HorizontalRvData && currentItem.bgColor != null &&
                    nextItem is SectionHeaderType5Data && nextItem.bgColor != null ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra)

            currentItem is BackgroundColorHolder && currentItem.bgColor != null &&
                    nextItem is SectionHeaderType5Data && nextItem.bgColor != null ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_loose)

            currentItem is BaseSnippetData && currentItem.border != null &&
                    currentItem.border?.config?.bottom == true ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_base)

            currentItem is HorizontalRvData && currentItem.border?.config?.bottom == true ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_femto)

            currentItem is ZCarouselGalleryRvData && currentItem.bgColor != null ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra)

            currentItem is BackgroundColorHolder && currentItem.bgColor != null ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_base)

            currentItem is MultilineTextSnippetDataType1 && nextItem is MultilineTextSnippetDataType1 ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra)
            

            // Every HorizontalRvData not matched so far ends here with size_20, so the footer rule
            // after it never applies to a rail.
            currentItem is HorizontalRvData -> ResourceUtils.getDimen(R.dimen.size_20)

            // position == size - 2 means the next item is the last one. For example, with 10
            // items, position 8 followed by a FooterSnippetType2Data gets extra instead of size32.
            position == adapter.items.size - 2 && nextItem is FooterSnippetType2Data ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra)

            else -> ResourceUtils.getDimen(R.dimen.size32)
        }
    }
}
