/*
 * Holds the view data for an image-and-text snippet and estimates its pixel height from a given
 * width before layout. Each part of the height falls back to zero when its source is absent. The
 * toggle icon is read through from the bottom container.
 */
package com.application.zomato.eduikit.imagetext.type4

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetSizeUtils.measureContainerSnippetHeight
import com.application.zomato.eduikit.utils.SnippetSizeUtils.measureTextHeight
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType4(
    val imageData: ImageData? = null,
    val subtitleData: ZTextData? = null,
    val topLeftTagData: TagData? = null,
    val topRightTagData: TagData? = null,
    val bottomContainerData: ContainerSnippetDataType1? = null,
    val clickAction: ActionItemData? = null,
    val bottomLeftTagData: TagData? = null,
    val cornerRadius: Float? = null
) :
    DTBaseSnippetData(), UniversalRvData, ToggleIconProvider {

    companion object {}

    // Sum of the image height (from its aspect ratio), the subtitle height and the bottom container height
    override fun provideViewHeight(width: Int): Int {
        // The height is the width divided by the image aspect ratio, truncated to an Int. For
        // example, width 360 and ratio 1.5 give 240. A missing image or a missing ratio gives 0.
        val imageHeight = imageData?.let { it.aspectRatio?.let { ratio -> (width / ratio).toInt() }?:0 } ?:0
        // Two base spacings are added together and passed as paddingStart when the subtitle is
        // measured.
        val textHeight = subtitleData?.measureTextHeight(width =
            width, paddingStart = getDimensionOffset(R.dimen.sushi_spacing_base) +
                    getDimensionOffset(R.dimen.sushi_spacing_base))?:0
        // One base spacing is added only when a container exists, so an absent container adds
        // nothing to the total.
        val containerHeight = bottomContainerData?.measureContainerSnippetHeight(width)?.plus(getDimensionOffset(R.dimen.sushi_spacing_base))?:0
        return imageHeight + containerHeight + textHeight
    }

    /**
     * This is null when there is no bottom container.
     */
    override val toggleIconData: EdToggleIconData?
        get() = bottomContainerData?.toggleIconData
}
