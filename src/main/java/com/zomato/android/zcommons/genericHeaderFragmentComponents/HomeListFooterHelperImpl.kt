/*
 * Maps a footer to a list row. Only FooterSnippetType1Data becomes an image renderer item sized
 * from a fixed width, and any other footer type or null gives null.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.application.zomato.district.R
import com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces.FooterRvDataProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.footer.FooterData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType1Data

class HomeListFooterHelperImpl: FooterRvDataProvider {
    override fun getRvDataFromFooterTypes(footer: FooterData?) : UniversalRvData? {
        return when (footer) {
            is FooterSnippetType1Data -> {
                val targetWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.size_140)
                // A missing ratio, or one at or below 0.01, falls back to 1 so the division stays
                // bounded. For example, a ratio of 2 makes the height half the width, while 0
                // gives a square.
                val aspectRatio = footer.footerImage?.aspectRatio?.takeIf { it > 0.01f } ?: 1f
                // toInt truncates, so a fractional pixel height rounds down.
                val targetHeight = (targetWidth / aspectRatio).toInt()

                val bgColor = ColorData("white", "100")

                val imageData = ZImageViewItemData(
                    widthType = -2,
                    heightType = -2,
                    imageURL = footer.footerImage?.themedImageData?.url.orEmpty(),
                    bgColor = bgColor,
                    layoutConfigData = LayoutConfigData(R.dimen.dimen_0, R.dimen.size_150, R.dimen.sushi_spacing_base),
                    width = targetWidth,
                    height = targetHeight,
                    parentWidthType = -1
                )
                ZImageViewItemRendererData(imageData)
            }
            else -> null
        }
    }
}
