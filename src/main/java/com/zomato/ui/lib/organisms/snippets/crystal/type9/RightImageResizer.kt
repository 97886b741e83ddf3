/*
 * This runnable is posted from CrystalSnippetType9.setData and sizes rightImageView once the
 * snippet has a measured width, then binds the image into it.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type9

import com.zomato.ui.atomiclib.utils.bindImageData

class RightImageResizer(
    private val snippetView: CrystalSnippetType9,
    private val data: CrystalSnippetDataType9,
) : Runnable {
    override fun run() {
        // The right image takes a fixed share of the snippet width; its height follows the image's aspect ratio.
        snippetView.rightImageView.layoutParams?.apply {
            width = (snippetView.measuredWidth * snippetView.widthRatio).toInt()
            // The ratio is width over height: an explicit aspectRatio wins; otherwise width and
            // height are used, and otherwise 1. For example, a 300 px image with width 200 and
            // height 100 gets a ratio of 2, so its height is 150.
            val aspectRatio = data.rightImageData?.aspectRatio
                ?: run {
                    val intWidth = data.rightImageData?.width
                    val intHeight = data.rightImageData?.height
                    if (intWidth != null && intHeight != null) {
                        intWidth.toFloat() / intHeight.toFloat()
                    } else {
                        1F
                    }
                }
            height = (width / aspectRatio).toInt()
        }
        snippetView.rightImageView.bindImageData(data.rightImageData, null)
    }
}
