/*
 * Gives spacing for items in the nested list of ZInfoRailType14. For each position it reads the
 * item from the shared adapter and returns a SpacingConfiguration only for
 * V2ImageTextSnippetType79Data items; it returns null for any other type. Right spacing is always
 * sushi_spacing_base and top and bottom are always sushi_spacing_femto. The left side depends on
 * whether the item shows an image.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration.SpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data

class ZInfoRailType14Spacingconfiguration(private val adapter: UniversalAdapter?, private val context: Context) : SpacingConfigurationProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val prevItem = AndroidUtils.getOrNull<UniversalRvData>(position - 1, adapter?.items)
        val currentItem = AndroidUtils.getOrNull<UniversalRvData>(position, adapter?.items)
        val nextItem = AndroidUtils.getOrNull<UniversalRvData>(position + 1, adapter?.items)
        // The type check smart-casts currentItem, which lets the anonymous object read
        // leftContainer directly.
        return if (currentItem is V2ImageTextSnippetType79Data) {
            object : SpacingConfiguration {
                override fun getRightSpacing(): Int {
                    return ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
                }

                override fun getLeftSpacing(): Int {
                    // An item whose left container has imageData gets a base left inset, while a
                    // text-only item gets only femto.
                    return if (currentItem.leftContainer?.imageData != null) {
                        ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
                    } else {
                        ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_femto, context)
                    }
                }

                override fun getTopSpacing(): Int {
                    return ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_femto, context)
                }

                override fun getBottomSpacing(): Int {
                    return ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_femto, context)
                }
            }
        } else {
            // Items of other types get no spacing configuration from this provider.
            null
        }
    }
}
