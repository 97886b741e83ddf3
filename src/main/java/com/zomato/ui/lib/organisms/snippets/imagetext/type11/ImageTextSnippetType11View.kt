/*
 * Binds an ImageTextSnippetDataType11 onto an inflated layout holding a title, a rounded image, a
 * tag button and a ticket-shaped background. The init block inflates the layout, finds the four
 * child views once, and sets a click router and a press-state scale animator on the whole snippet.
 * setData fills each child from the data, styles the tag from its colour fields, and stores the
 * data last in the public data field.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type11

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickRouter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground

class ImageTextSnippetType11View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
    val interaction: ImageTextSnippetType11Interaction?
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType11> {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    var data: ImageTextSnippetDataType11? = null

    val button: ZTextView
    val image: ZRoundedImageView
    val ticketView: ZTicketBackground
    val title: ZTextView

    init {
        inflate(context, R.layout.layout_image_text_snippet_type_11, this)
        button = findViewById(R.id.button)
        image = findViewById(R.id.image)
        ticketView = findViewById(R.id.ticketView)
        title = findViewById(R.id.title)

        // Taps anywhere on the snippet go to SnippetClickRouter, which is given this view and the
        // fixed argument 6.
        setOnClickListener(SnippetClickRouter(this, 6))
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ImageTextSnippetDataType11?) {
        // Null data changes nothing, so a reused view keeps its earlier title, image, tag and
        // colours.
        if (data == null) return

        ViewUtils2.setTextData(
            title,
            ZTextData.Companion.build(
                24,
                data.title
            )
        )

        ViewUtils2.setImageData(image, data.imageData)

        val tagButton = data.tagButton
        ViewUtils2.setTextData(
            button,
            ZTextData.Companion.build(
                34, tagButton?.tagText
            )
        )
        val context = context
        // With no usable tag colour, the button keeps its current background, and the border
        // colour is never read.
        ViewUtils2.getColorFromData(context, tagButton?.tagColorData)?.let {
            @ColorInt val backgroundColor = it
            button.setBackgroundColor(backgroundColor)
            // With a border colour, the tag gets a rounded background with a dashed outline
            ViewUtils2.getColorFromData(context, tagButton?.borderColor)?.let {
                @ColorInt val borderColor = it
                val cornerRadius =
                    resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()
                // This drawable replaces the flat colour set just above. setStroke takes a width,
                // a colour, a dash length and a gap length, so the outline is pico thick, with
                // micro dashes and nano gaps.
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(backgroundColor)
                    if (cornerRadius > 0) {
                        setCornerRadius(cornerRadius)
                    }
                    setStroke(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                        borderColor,
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat(),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
                    )
                }.also {
                    button.background = it
                }
            }
        }

        // White is used when promoBackgroundColor gives no colour, so every bind sets the ticket
        // colour.
        @ColorInt val ticketBgColor =
            ViewUtils2.getColorFromData(context, data.promoBackgroundColor)
                ?: ContextCompat.getColor(getContext(), R.color.sushi_white)
        ticketView.setTicketBackgroundColor(ticketBgColor)

        // The field is set only after every child is bound, so it still holds the previous data if
        // any step above throws.
        this.data = data
    }
}
