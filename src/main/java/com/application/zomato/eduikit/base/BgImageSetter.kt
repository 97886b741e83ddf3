/*
 * Declares one method that receives an optional background ImageData.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.image.ImageData

interface BgImageSetter {
    fun setSnippetBgImage(bgImage: ImageData?)
}
