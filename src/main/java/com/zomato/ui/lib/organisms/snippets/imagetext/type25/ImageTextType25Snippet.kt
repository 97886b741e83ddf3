/*
 * A square image card with an optional tag badge, a title and a subtitle, which passes taps to an
 * optional Interaction listener. The init block inflates the layout, looks up each child view
 * once, styles the tag badge and registers the click listener. setData then fills those views from
 * an ImageTextSnippetDataType25 and paints the text panel's background. The click listener reads
 * snippetData, which only setData writes, so a tap before any data is bound, or after
 * setData(null), does nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextType25Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType25> {

    private val image: ZRoundedImageView
    private val imageTagText: ZTextView
    private val subtitle: ZTextView
    private val tagLayout: LinearLayout
    private val textContainer: LinearLayout
    private val title: ZTextView

    /**
     * setData writes this before its null check, so binding null clears it and disables the click
     * callback.
     */
    internal var snippetData: ImageTextSnippetDataType25? = null

    interface Interaction {
        fun onImageTextType25Click(data: ImageTextSnippetDataType25?)
    }

    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_25, this)

        image = findViewById(R.id.image)
        imageTagText = findViewById(R.id.image_tag_text)
        subtitle = findViewById(R.id.subtitle)
        tagLayout = findViewById(R.id.tag_layout)
        textContainer = findViewById(R.id.text_container)
        title = findViewById(R.id.title)

        val forwardCornerRadiusRight = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_micro, context).toFloat()
        val tagBackgroundColor = ContextCompat.getColor(context, R.color.tag_background_transparency)
        // Tag background is rounded on its right side only
        ViewUtils2.setRoundedRectBackground(imageTagText, tagBackgroundColor, floatArrayOf(0.0f, 0.0f, forwardCornerRadiusRight, forwardCornerRadiusRight, forwardCornerRadiusRight, forwardCornerRadiusRight, 0.0f, 0.0f), ContextCompat.getColor(context, R.color.tag_background_transparency), ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_femto, context), null, null)

        // translationX moves the tag layout left by sushi_spacing_mini pixels when drawn, without
        // changing where it is measured or laid out.
        tagLayout.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()

        // The listener reads snippetData when a tap happens, so it always reports the most
        // recently bound data.
        setOnClickListener {
            snippetData?.let { safeData ->
                interaction?.onImageTextType25Click(safeData)
            }
        }
    }

    override fun setData(data: ImageTextSnippetDataType25?) {
        snippetData = data
        // On null data the method returns here, so the views keep whatever they showed before.
        val localData: ImageTextSnippetDataType25 = data ?: return

        ViewUtils2.setImageData(image, localData.getImageData())
        image.setAspectRatio(1.0f)

        ViewUtils2.setTextData(title, ZTextData.Companion.create(ZTextData.Companion, 24, localData.getTitleData(), null, null, null, null, null, R.attr.color_text_default, 0, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217596))

        ViewUtils2.setTextData(subtitle, ZTextData.Companion.create(ZTextData.Companion, 22, localData.getSubtitleData(), null, null, null, null, null, 0, R.color.sushi_grey_500, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217468))

        val tagData = localData.getTagData()
        // Only whether tagData is null decides visibility, so a tag whose tagText is null still
        // shows an empty tag layout.
        if (tagData == null) {
            tagLayout.visibility = GONE
        } else {
            tagLayout.visibility = VISIBLE
            ViewUtils2.setTextData(imageTagText, ZTextData.Companion.create(ZTextData.Companion, 23, localData.getTagData()?.tagText, null, null, null, null, null, 0, R.color.sushi_white, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217468))
        }

        val rootContext = rootView?.context
        // If rootView is null, or getColorFromData returns null for the bound color, the panel
        // uses blur_view_background instead.
        val bgColor = if (rootContext != null) {
            ViewUtils2.getColorFromData(rootContext, localData.getBgColor()) ?: ContextCompat.getColor(context, R.color.blur_view_background)
        } else {
            ContextCompat.getColor(context, R.color.blur_view_background)
        }

        // The same radius is used for all eight values, so every corner of the text panel is
        // rounded equally.
        val cornerRadius = resources.getDimension(R.dimen.corner_radius_base)
        ViewUtils2.setRoundedRectBackground(textContainer, bgColor, floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius), 0, 0, null, null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
