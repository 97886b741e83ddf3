/*
 * Renders a tappable card: an image with an optional top tag, three stacked texts, an optional
 * right box and a bottom section with an optional divider and rating. The init block inflates the
 * layout, gives the card a white background with a grey stroke and wires the click. setData stores
 * the item, sets elevation, then fills the image and tag, the titles, the right box and the bottom
 * section in turn. Each section whose key field is missing is set to GONE. A tap passes the last
 * bound item to the listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import androidx.core.content.ContextCompat

class V3ImageTextSnippetDataType15View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextSnippetType15ClickListener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType15> {

    /**
     * The click handler reads this, so after setData(null) a tap does nothing.
     */
    internal var snippetData: V3ImageTextSnippetDataType15? = null

    /**
     * Visible only when the tag has a title. It is painted with the tag colour and rounded with
     * the tag radius.
     */
    private val dummyTagView: View
    private val topTag: ZTextView
    private val imageView: ZRoundedImageView
    private val topTitle: ZTextView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val rightContainer: LinearLayout
    private val rightTitle: ZTextView
    private val rightSubtitle: ZTextView
    private val divider: ZSeparator
    private val ratingView: RatingSnippetItem
    private val bottomTitle: ZTextView
    private val bottomSubtitle: ZTextView
    /**
     * Radius for all four corners of the right box's background.
     */
    val cornerRadius = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_macro, context).toFloat()

    init {
        // Inflates into this view. The findViewById calls below work only after this.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_15, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dummyTagView = findViewById(R.id.dummy_tag_view)
        topTag = findViewById(R.id.top_tag)
        imageView = findViewById(R.id.image)
        topTitle = findViewById(R.id.top_title)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        rightContainer = findViewById(R.id.right_container)
        rightTitle = findViewById(R.id.right_title)
        rightSubtitle = findViewById(R.id.right_subtitle)
        divider = findViewById(R.id.divider)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        ratingView = findViewById(R.id.rating)

        // All eight entries are equal, so every corner of the card gets the same radius.
        val cornerRadii = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_extra, context).toFloat()
        ViewUtils2.setRoundedBackgroundWithStroke(
            this,
            ContextCompat.getColor(context, R.color.sushi_white),
            floatArrayOf(
                cornerRadii, cornerRadii,
                cornerRadii, cornerRadii,
                cornerRadii, cornerRadii,
                cornerRadii, cornerRadii
            ),
            ContextCompat.getColor(context, R.color.sushi_grey_200),
            ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_pico, context),
            null,
            null,
        )

        // Reads snippetData at tap time, so a tap before any setData or with no listener does
        // nothing.
        setOnClickListener { snippetData?.let { interaction?.onV3ImageTextSnippetType15Click(it) } }
        ViewUtils2.setMargins(this, bottom = R.dimen.sushi_spacing_base)
    }

    /**
     * The divider shows only when bottomTopSeparator is present, and the rating shows only when
     * its data is present and non-empty. Both texts are set on every call, even when
     * bottomContainer is null.
     */
    private fun setBottomContainer(bottomContainer: V3ImageTextSnippetDataType15BottomContainer?) {

        divider.apply {
            bottomContainer?.bottomTopSeparator?.let {
                visibility = View.VISIBLE
                ViewUtils2.setSeparatorData(this, it, R.color.sushi_grey_300)
            } ?: run {
                visibility = View.GONE
            }
        }

        bottomTitle.apply {
            ViewUtils2.setTextData(
                this,
                ZTextData.build(36, bottomContainer?.titleData, textColorRes = R.color.sushi_grey_900)
            )
        }

        bottomSubtitle.apply {
            ViewUtils2.setTextData(
                this,
                ZTextData.build(36, bottomContainer?.subtitleData, textColorRes = R.color.sushi_grey_900)
            )
            compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        }

        ratingView.apply {
            // ifEmpty turns empty rating data into null, so it hides the view like missing data
            // does.
            bottomContainer?.ratingSnippetItemData?.ifEmpty { null }?.let {
                visibility = View.VISIBLE
                setRatingData(null, it)
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    /**
     * The radius is the tag's cornerRadius converted by dpToPx, else sushi_spacing_macro. For
     * example, cornerRadius 6 gives dpToPx(6), while a tag with no radius, or no tag, uses the
     * dimen. The image uses the same radius.
     */
    private fun setImageandTopTag(snippetData: V3ImageTextSnippetDataType15?) {
        val tagData = snippetData?.topTag
        val tagDefCornerRadius = tagData?.cornerRadius?.let { ViewUtils2.dpToPx(it) }
            ?: ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_macro, context)
        ViewUtils2.setImageData(imageView, snippetData?.image, null)
        ViewUtils2.setImageCornerRadius(tagDefCornerRadius.toFloat(), 0, imageView)
        // Only a tag with a title shows the strip. Its colour falls back to white when bgColor
        // does not resolve.
        tagData?.titleData?.let {
            dummyTagView.visibility = View.VISIBLE
            dummyTagView.setBackgroundColor(
                ViewUtils2.getColorFromData(context, tagData.bgColor)
                    ?: context.resources.getColor(R.color.sushi_white)
            )
            ViewUtils2.setOutlineCornerRadius(
                dummyTagView,
                tagDefCornerRadius.toFloat()
            )
        } ?: run {
            dummyTagView.visibility = View.GONE
        }

        // The tag text is set even when tagData is null. Its background below falls back to grey
        // 200, not white, when bgColor does not resolve.
        ViewUtils2.setTextData(
            topTag,
            ZTextData.build(12, tagData?.titleData, textColorRes = R.color.sushi_grey_900)
        )
        // Only the top corners of the tag are rounded
        ViewUtils2.setRoundedBackground(
            topTag,
            context?.let { context ->
                ViewUtils2.resolveColorData(context, snippetData?.topTag?.bgColor)
            } ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
            floatArrayOf(
                tagDefCornerRadius.toFloat(), tagDefCornerRadius.toFloat(),
                tagDefCornerRadius.toFloat(), tagDefCornerRadius.toFloat(),
                0f,0f,
                0f,0f
            )
        )
    }

    /**
     * Both texts are always set, but the box is shown only when titleData is present. A subtitle
     * alone leaves it hidden.
     */
    private fun setRightContainer(rightContainer: V3ImageTextSnippetDataType15RightContainer?) {
        rightTitle.apply {
            ViewUtils2.setTextData(
                this,
                ZTextData.build(36, rightContainer?.titleData, textColorRes = R.color.sushi_grey_900),
            )
        }
        rightSubtitle.apply {
            ViewUtils2.setTextData(
                this,
                ZTextData.build(36, rightContainer?.subtitleData, textColorRes = R.color.sushi_grey_900),
            )
        }
        // "this." picks the field, because the parameter has the same name.
        this.rightContainer.apply {
            rightContainer?.titleData?.let {
                visibility = View.VISIBLE
                // Falls back to grey 200 when bgColor does not resolve.
                ViewUtils2.setRoundedBackground(
                    this,
                    context?.let { context ->
                        ViewUtils2.resolveColorData(context, rightContainer.bgColor)
                    }
                        ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
                    floatArrayOf(
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius
                    )
                )
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    /**
     * All three texts use the same text type (36) and grey 900 as the default colour.
     */
    private fun setTitleAndSubtitle(snippetData: V3ImageTextSnippetDataType15?) {
        topTitle.apply {
            ViewUtils2.setTextData(
                this,
                ZTextData.build(36, snippetData?.topTitleData, textColorRes = R.color.sushi_grey_900)
            )
        }
        title.apply {
            ViewUtils2.setTextData(
                this,
                ZTextData.build(36, snippetData?.titleData, textColorRes = R.color.sushi_grey_900)
            )
        }
        subtitle.apply {
            ViewUtils2.setTextData(
                this,
                ZTextData.build(36, snippetData?.subtitleData, textColorRes = R.color.sushi_grey_900)
            )
        }
    }

    /**
     * The item is stored before the null check, so the click handler sees null too. A null return
     * leaves the views showing the previous item.
     */
    override fun setData(data: V3ImageTextSnippetDataType15?) {
        snippetData = data
        if (data == null) return
        // elevation is read as dp. When it is absent, the elevation is sushi_spacing_micro.
        elevation = data.elevation?.let { ViewUtils2.dpToPx(it).toFloat() }
            ?: resources.getDimension(R.dimen.sushi_spacing_micro)

        // snippetData equals data here, so each section binds the same item.
        setImageandTopTag(snippetData)
        setTitleAndSubtitle(snippetData)
        setRightContainer(snippetData?.rightContainer)
        setBottomContainer(snippetData?.bottomContainer)
    }
}
