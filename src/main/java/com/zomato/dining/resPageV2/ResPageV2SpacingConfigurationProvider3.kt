/*
 * Decides from an item and the one before it whether the position is a transition. It returns true
 * at position 0, for a section header without background after a colored item, and for a colored
 * item after a plain section header. It also returns true for an ImageTextSnippetDataType35 after
 * a colored HorizontalRvData, and for a borderless snippet after one with a bottom border. Every
 * other item returns false.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder

class ResPageV2SpacingConfigurationProvider3(private val adapter: UniversalAdapter) :
    Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        val data = adapter.getItem(position)
        // At position 0 the first branch settles the result, so no check that reads previous is
        // reached there.
        val previous = CollectionHelper.getOrNull(position - 1, adapter.items)
        var isItem3 = false
        when {
            position == 0 -> isItem3 = true
            data is SectionHeaderType5Data &&
                    data.bgColor == null &&
                    previous is HorizontalRvData &&
                    previous.bgColor != null -> isItem3 = true
            data is SectionHeaderType5Data &&
                    data.bgColor == null &&
                    previous is ZCarouselGalleryRvData &&
                    previous.bgColor != null -> isItem3 = true
            data is SectionHeaderType5Data &&
                    data.bgColor == null &&
                    previous is BackgroundColorHolder &&
                    previous.bgColor != null -> isItem3 = true
            data is BackgroundColorHolder && data.bgColor != null &&
                    previous is SectionHeaderType5Data &&
                    previous.bgColor == null -> isItem3 = true
            data is ImageTextSnippetDataType35 &&
                    previous is HorizontalRvData &&
                    previous.bgColor != null -> isItem3 = true
            
            // Unlike the branches above, this one matches every borderless BaseSnippetData and
            // computes the answer: true only when the previous item is a BaseSnippetData or
            // HorizontalRvData whose border config sets bottom to true.
            data is BaseSnippetData && data.border == null -> {
                isItem3 = (previous is BaseSnippetData && previous.border != null && previous.border?.config?.bottom == true) ||
                        (previous is HorizontalRvData && previous.border != null && previous.border?.config?.bottom == true)
            }
        }
        return isItem3
    }
}
