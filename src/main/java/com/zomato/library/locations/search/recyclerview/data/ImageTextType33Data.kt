/*
 * Wraps an image-text type-33 snippet as a list row of view type 11. Every instance carries the
 * same fixed styling: a femto-spacing top radius, a base-spacing bottom radius and a white 500
 * background. Equality depends only on the wrapped snippet. Two rows holding equal snippets
 * therefore compare equal even if their styling fields were resolved at different times.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.application.zomato.district.R
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33

class ImageTextType33Data(
    val snippetData: ImageTextSnippetDataType33
): RecyclerViewItemData {
    override val type: Int get() = 11

    /**
     * Both radii are read from dimension resources when the object is built, not each time they
     * are read.
     */
    val topRadius: Float? = ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
    val bottomRadius: Float? = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
    val bgColor: ColorData? = ColorData("white", "500")

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            javaClass != other?.javaClass -> return false
        }

        // The class check above already rules out other types, so this branch serves to smart-cast
        // `other` and reach its snippet.
        if (other !is ImageTextType33Data) {
            return false
        } else {
            return snippetData == other.snippetData
        }
    }
}
