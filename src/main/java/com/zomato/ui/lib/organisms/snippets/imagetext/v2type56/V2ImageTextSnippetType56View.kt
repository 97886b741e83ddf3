/*
 * Renders one card that binds a V2ImageTextSnippetDataType56 onto a fixed inflated layout: up to
 * three single-line texts, a left circular image with a small label, a right slot that holds
 * either an image or a coloured tag, and a rounded background. setData stores the data first and
 * then binds text, the left and right slots, and the background, in that order. Null data skips
 * all binding, so the views keep their previous content while clicks stop being forwarded. Row
 * clicks go to the optional interaction with the data stored at click time.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type56

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

class V2ImageTextSnippetType56View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V2ImageTextSnippetInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType56>, ViewRenderer {

    private var snippetData: V2ImageTextSnippetDataType56? = null
    /**
     * Property delegation means this reads and writes the same backing field as snippetData;
     * writing it does not rebind any view.
     */
    internal var currentData by ::snippetData

    val leftText: ZTextView
    val leftImage: ZCircularImageView
    val titleText: ZTextView
    val subtitleText: ZTextView
    val subtitle2Text: ZTextView
    val rightTag: ZTag
    val rightImage: ZRoundedImageView

    /**
     * Inflation must come before the lookups, because each findViewById below searches the
     * children it adds.
     */
    init {
        View.inflate(ctx, R.layout.layout_v2_image_text_snippet_type_56, this)
        leftText = findViewById(R.id.leftText)
        leftImage = findViewById(R.id.leftImage)
        titleText = findViewById(R.id.tvTitle1)
        subtitleText = findViewById(R.id.tvSubtitle1)
        subtitle2Text = findViewById(R.id.tvSubtitle2)
        rightTag = findViewById(R.id.rightTag)
        rightImage = findViewById(R.id.rightImage)

        // A parent that adds this view without its own params keeps these, so the width fills the
        // parent and the height wraps the content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // The data is read when the click happens, so the click follows the latest setData call.
        setOnClickListener {
            snippetData?.let { data ->
                interaction?.v2ImageTextSnippetType56SnippetClick(data)
            }
        }

        clipChildren = false
    }

    /**
     * Each text view is bound and then hidden when its field is null; the third view shows
     * subtitle1Data, not subtitleData.
     */
    private fun setTextData(item: V2ImageTextSnippetDataType56?) {
        ViewUtils.bindMarkdownTextWithDefaults(titleText, ZTextData.build(35, item?.titleData, maxLines = 1))
        titleText.visibility = if (item?.titleData != null) VISIBLE else GONE

        ViewUtils.bindMarkdownTextWithDefaults(subtitleText, ZTextData.build(22, item?.subtitleData, maxLines = 1))
        subtitleText?.visibility = if (item?.subtitleData != null) VISIBLE else GONE

        ViewUtils.bindMarkdownTextWithDefaults(subtitle2Text, ZTextData.build(35, item?.subtitle1Data, maxLines = 1))
        subtitle2Text.visibility = if (item?.subtitle1Data != null) VISIBLE else GONE
    }

    private fun setUserImageInfoData(item: V2ImageTextSnippetDataType56?) {

        // The right slot is either/or: any rightImageData shows the image and hides the tag,
        // otherwise the tag is shown even when rightTagData is null.
        item?.rightImageData?.let {
            ViewUtils.loadZImageDefaults(
                rightImage,
                // The 0.7 image scale rides on the image data's scaleFactor (the loader's only scale slot).
                ZImageData.fromImageData(imageData = it).copy(scaleFactor = 0.7f)
            )
            rightImage.visibility = VISIBLE
            rightTag.visibility = GONE
        } ?: run {
            rightImage.visibility = GONE
            rightTag.visibility = VISIBLE

            rightTag.setTagData(item?.rightTagData)

            // When the tag has no colour data, or it does not resolve, the theme's themeColor500
            // is used instead.
            val accentColor =  ViewUtils.getColor3(context, item?.rightTagData?.tagColorData)
                ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context)

            ViewUtils.setSolidBackground(context.resources.getDimension(R.dimen.sushi_spacing_extra), accentColor, rightTag)

            // Horizontal padding uses the base spacing and vertical padding uses the micro
            // spacing.
            rightTag.setPadding(
                context.resources.getDimension(R.dimen.sushi_spacing_base).toInt(),
                context.resources.getDimension(R.dimen.sushi_spacing_micro).toInt(),
                context.resources.getDimension(R.dimen.sushi_spacing_base).toInt(),
                context.resources.getDimension(R.dimen.sushi_spacing_micro).toInt()
            )
        }

        ViewUtils.bindImageOrHide(leftImage, item?.leftImageData, null)

        ViewUtils.bindTextSimple(leftText, ZTextData.build(14, item?.topLeftTagData?.tagText))
        // Visibility follows topLeftTagData rather than its text, so a tag with null text still
        // shows an empty label.
        leftText.visibility = if (item?.topLeftTagData != null) VISIBLE else GONE

        // Runs after layout so the tag background can be sized to the measured view
        leftText.post {
            // No slit-tag drawable exists in the tree: the tag colour fills the label (GUESS).
            ViewUtils.getColor3(context, item?.topLeftTagData?.tagColorData)?.let {
                // When no colour resolves, this step is skipped and the label keeps whatever
                // background it already had.
                ViewUtils.setSolidBackground(leftText, it)
            }
        }
    }

    /**
     * Posted to run after layout; a null or unresolved bgColor falls back to the transparent
     * colour, with corners from sushi_spacing_extra.
     */
    private fun setBackground(item: V2ImageTextSnippetDataType56?) {
        this.post {
            ViewUtils.setSolidBackground(
                context.resources.getDimension(R.dimen.sushi_spacing_extra),
                item?.bgColor?.let { ViewUtils.getColor3(context, it) } ?:
                ContextCompat.getColor(
                context,
                R.color.transparent),
                this
            )
        }
    }

    /**
     * No state depends on window attachment, so both lifecycle hooks are empty.
     */
    override fun onAttachToWindow() {

    }

    override fun onDetachFromWindow() {

    }

    override fun setData(data: V2ImageTextSnippetDataType56?) {
        snippetData = data
        data ?: return

        setTextData(data)
        setUserImageInfoData(data)
        setBackground(data)

    }

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * The view calls this only when its stored data is non-null, even though the parameter is
     * declared nullable.
     */
    interface V2ImageTextSnippetInteraction {
        fun v2ImageTextSnippetType56SnippetClick(data: V2ImageTextSnippetDataType56?)
    }
}
