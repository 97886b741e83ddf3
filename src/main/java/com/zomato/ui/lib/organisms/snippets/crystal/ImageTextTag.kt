/*
 * Renders a tag chip. The init block inflates the layout and keeps its image and text children.
 * setData then styles the frame as a rounded rectangle and fills both children from one TagData.
 * The text's prefix image, when set, is used instead of the tag's own image.
 */
package com.zomato.ui.lib.organisms.snippets.crystal

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

/** A view that shows a tag made of an optional image and a text */
class ImageTextTag @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    val tagImage: ZRoundedImageView
    val tagText: ZTextView

    /**
     * The layout must be inflated before the findViewById calls, because both children exist only
     * in the inflated layout.
     */
    init {
        inflate(context, R.layout.view_image_text_tag, this)
        tagImage = findViewById(R.id.tag_image)
        tagText = findViewById(R.id.tag_text)
    }

    /** setter for the view source */
    fun setData(data: TagData?) {
        // A null data returns without touching the view, so whatever was shown before stays on
        // screen.
        if (data == null) {
            return
        }

        // Falls back to white when the tag colour data yields no colour.
        val bgColor = ViewUtils.getColorFromData(context, data.tagColorData)
            ?: ContextCompat.getColor(context, R.color.sushi_white)

        // A given cornerRadius is converted from dp to px; otherwise a dimen resource is used. The
        // border is transparent unless a border colour resolves.
        ViewUtils.setRoundedRectBackground(
            this,
            bgColor,
            (data.cornerRadius?.let { ViewUtils.dpToPx(it) }
                ?: ViewUtils.getDimensionPixelSize(R.dimen.sushi_action_item_drawable_size, context)).toFloat(),
            ViewUtils.getColorFromData(context, data.borderColor) ?: Color.TRANSPARENT,
            ViewUtils.getDimensionPixelSize(R.dimen.border_stroke_width, context),
        )

        ViewUtils.setTextData(
            tagText,
            ZTextData.build(
                31,
                textData = data.tagText,
                textColorId = R.color.sushi_purple_500
            )
        )

        // If both prefixImage and image are set, only prefixImage is shown and sized.
        val imageData = data.tagText?.prefixImage ?: data.image
        ViewUtils.setImageData(tagImage, imageData, null)

        ViewUtils.setImageDimensions(
            tagImage,
            data.tagText?.prefixImage ?: data.image,
            1.0f,
            R.dimen.dimen_16
        )
    }
}
