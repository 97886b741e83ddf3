/*
 * Lays out a type 41 snippet: a title, a button, a full image and a right image over an optional
 * rounded coloured background. setData stores the data and then rebuilds the view. The button
 * listener reads that stored data at tap time, so a tap reports the most recently bound button.
 * Each bind also re-applies the title's end constraint, so a recycled view never keeps the
 * previous item's layout.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class V2ImageTextSnippetType41View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: V2ImageTextSnippetType41View.ButtonClickListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType41> {

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The layout must be
     * inflated here, before the findViewById properties below; otherwise they would get null and
     * fail their non-null types.
     */
    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_41, this)
    }


    val imageView: ZRoundedImageView = findViewById<ZRoundedImageView>(R.id.image)
    val rightImageView: ZRoundedImageView = findViewById(R.id.rightImage)
    val titleView: ZTextView = findViewById(R.id.title)
    val buttonView: ZButton = findViewById(R.id.button)

    var currentData: V2ImageTextSnippetDataType41? = null

    init {
        // A null listener makes taps do nothing. If setData has never been called, the listener
        // receives null.
        ViewUtils.setButtonClickListener(buttonView) {
            listener?.onZV2ImageTextSnippetType41ButtonClicked(currentData?.button)
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType41?) {
        // Stored before the null check, so binding null clears what a tap reports, while the views
        // keep their earlier content.
        currentData = data
        data ?: return

        // If the colour can't be resolved it falls back to transparent, and a missing radius gives
        // square corners. Without bgColor the background is removed so a reused view drops its old
        // one.
        data.bgColor?.let { colorData ->
            val color = ViewUtils.getColorFromData(context, colorData)
                ?: context.resources.getColor(R.color.color_transparent)
            val radius =
                currentData?.cornerRadius?.let { radius -> ViewUtils.dpToPx(radius).toFloat() } ?: 0f
            ViewUtils.setRoundedBackground(radius, color, this)
        } ?: run { background = null }

        ViewUtils.setTextData(
            titleView,
            ZTextData.build(
                typeData = 13,
                textData = data.titleData,
                colorToken = R.attr.color_text_default,
            )
        )
        // Sets the spacing between the title text and any compound drawable.
        titleView.compoundDrawablePadding =
            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, this.context)
        buttonView.setData(data.button)

        // When the flag is true, the title ends at the parent's edge and may run over the right
        // image. When it is false or null, the title stops at the image's start edge.
        if(currentData?.shouldTextOverlapOnRightImage == true){
            ConstraintSet().apply {
                clone(this@V2ImageTextSnippetType41View)
                connect(
                    R.id.title,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                applyTo(this@V2ImageTextSnippetType41View)
            }
        }
        else {
            ConstraintSet().apply {
                clone(this@V2ImageTextSnippetType41View)
                connect(
                    R.id.title,
                    ConstraintSet.END,
                    R.id.rightImage,
                    ConstraintSet.START
                )
                applyTo(this@V2ImageTextSnippetType41View)
            }
        }
        val rightImage = data.rightImage
        // Sizes the right image from its data, passing size_72 for both dimensions.
        SnippetViewUtils.setImageDimensions(
            rightImageView, rightImage, R.dimen.size_72,R.dimen.size_72
        )


        ViewUtils.setImageData(
            rightImageView,
            data.rightImage,
            null
        )
        val imageData = data.imageData
        ViewUtils.setImageData(imageView, imageData, null)
    }

    /**
     * Implemented by whoever handles the button tap. The button data may be null.
     */
    interface ButtonClickListener {
        fun onZV2ImageTextSnippetType41ButtonClicked(buttonData: ButtonData?)
    }
}
