/*
 * Renders a rounded, stroked white card with a one-line title, a left image, an optional subtitle
 * pill with its own image, and up to two tags on the right. The constructor inflates the layout
 * and styles the card, and property initializers that run after init then resolve the child views.
 * setData binds the title and subtitle first. It then takes the first two entries of rightTags and
 * passes each to bindRightTag with its own fixed set of views. The subtitle pill and each tag slot
 * are set to GONE when their data is missing, and a null item leaves the card as it was.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type81

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.remindme.RemindMeSnippetClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.applyStrokedBackground
import com.zomato.ui.atomiclib.utils.bindImageOrHideCropped
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColor3
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setCornerRadiiBackground
import com.zomato.ui.lib.utils.setImageSizeDimens

class V2ImageTextSnippetType81View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    styleParams: StyleParams? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V2ImageTextSnippetType81Data> {
    /**
     * Declared above init, so it is already set when used. It rounds the subtitle pill, while the
     * card itself uses the sushi_spacing_base radius.
     */
    private val cornerRadius: Float = getDimenPixelOffset(R.dimen.sushi_spacing_micro, context).toFloat()

    // Runs before the view lookups below so the layout is inflated when they are resolved
    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_81, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The dimen is converted to a pixel offset first, since setPadding takes pixels.
        val padding = getDimenPixelOffset(R.dimen.dimen_10, context)
        setPadding(padding, padding, padding,padding)
        setMarginsFromDimens(
            R.dimen.sushi_spacing_base,
            R.dimen.size22,
            R.dimen.sushi_spacing_base
        )
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        val radius = getDimenPixelOffset(R.dimen.sushi_spacing_base, context).toFloat()
        // The stroke and rounded white fill go on the whole card, with the same radius in all
        // eight entries.
        applyStrokedBackground(
            this,
            ContextCompat.getColor(context, R.color.sushi_white),
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            ContextCompat.getColor(context, R.color.sushi_grey_200),
            getDimenPixelOffset(R.dimen.sushi_spacing_pico, context),
            null,
            null
        )
        setOnClickListener(RemindMeSnippetClickListener(this, 8))
    }

    private val titleView: ZTextView = findViewById(R.id.title)
    private val leftImageView: ZRoundedImageView = findViewById(R.id.left_image)
    private val subtitleView: ZTextView = findViewById(R.id.subtitle)
    private val subtitleImageView: ZRoundedImageView = findViewById(R.id.subtitle_image)
    private val subtitleContainer: LinearLayout = findViewById(R.id.subtitle_container)

    /**
     * There are two fixed tag slots, each a container with a title, subtitle and image; no slot
     * exists for a third tag.
     */
    private val tag1TitleView: ZTextView = findViewById(R.id.tag_title_1)
    private val tag1SubtitleView: ZTextView = findViewById(R.id.tag_subtitle_1)
    private val tag1ImageView: ZRoundedImageView = findViewById(R.id.tag_image_1)
    private val tag1Container: LinearLayout = findViewById(R.id.tag_container_1)

    private val tag2TitleView: ZTextView = findViewById(R.id.tag_title_2)
    private val tag2SubtitleView: ZTextView = findViewById(R.id.tag_subtitle_2)
    private val tag2ImageView: ZRoundedImageView = findViewById(R.id.tag_image_2)
    private val tag2Container: LinearLayout = findViewById(R.id.tag_container_2)

    private fun setRightTagGroups(data: V2ImageTextSnippetType81Data) {
        // Index 0 fills the first slot and index 1 the second. A null rightTags gives null for
        // both, which bindRightTag turns into hidden containers, and entries past index 1 are
        // never read.
        val tag1 = data.rightTags?.let { getSafely(0, it) }
        bindRightTag(tag1, tag1TitleView, tag1SubtitleView, tag1ImageView, tag1Container)

        val tag2 = data.rightTags?.let { getSafely(1, it) }
        bindRightTag(tag2, tag2TitleView, tag2SubtitleView, tag2ImageView, tag2Container)
    }

    private fun setTitleSubtitle(data: V2ImageTextSnippetType81Data) {
        bindMarkdownTextWithDefaults(titleView,
            ZTextData.Companion.create(
                34,
                data.titleData,
                textColorAttr = R.attr.color_text_default,
                maxLines = 1
            )
        )

        // The pill's background is reapplied on each bind that has a subtitle. subtitleImage is
        // bound only inside this branch, so it is not touched when the pill is hidden.
        data.subtitleData?.let {
            subtitleContainer.visibility = View.VISIBLE
            val color = ContextCompat.getColor(context, R.color.sushi_grey_100)
            val radii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius,cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            val strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_200)
            val strokeWidth = getDimenPixelOffset(R.dimen.sushi_spacing_pico, context)
            applyStrokedBackground(subtitleContainer, color, radii, strokeColor, strokeWidth, null, null)

            bindImageOrHideCropped(
                subtitleImageView,
                ZImageData.Companion.create(data.subtitleImage),
                null
            )

            bindMarkdownTextWithDefaults(subtitleView,
                ZTextData.Companion.create(16, data.subtitleData, maxLines = 1)
            )
        } ?: run {
            subtitleContainer.visibility = View.GONE
        }

        // The left image is bound whatever the subtitle state.
        bindImageOrHideCropped(
            leftImageView,
            ZImageData.Companion.create(data.imageData),
            null
        )
    }

    /**
     * Binds one tag into the given slot views. The title gates the whole slot, while the subtitle
     * and image are bound even when null.
     */
    fun bindRightTag(
        tag: RightTags?,
        titleView: ZTextView,
        subtitleView: ZTextView,
        imageView: ZRoundedImageView,
        container: LinearLayout
    ) {
        if(tag?.titleData != null) {
            container.visibility = View.VISIBLE

            /* image */
            setImageSizeDimens(imageView, tag.imageData, R.dimen.dimen_18, R.dimen.dimen_18)
            // Binding follows the sizing set just above from tag.imageData, with dimen_18 passed
            // for both sides.
            bindImageOrHideCropped(
                imageView,
                ZImageData.Companion.create(tag.imageData),
                null
            )

            /* texts */
            bindMarkdownTextWithDefaults(titleView,
                ZTextData.Companion.create(35, tag.titleData)
            )
            bindMarkdownTextWithDefaults(subtitleView,
                ZTextData.Companion.create(21, tag.subtitleData)
            )

            /* background */
            tag.bgColor?.let { color ->
                getColor3(context, color)?.let { bgColor ->
                    val cornerRadius = tag.cornerRadius?.dpToPxInt() ?: getDimenPixelOffset(R.dimen.size_50, context)
                    // For example, a corner_radius of 8 goes through dpToPxInt, is turned into a
                    // float and fills all eight entries. With no corner_radius, the size_50 dimen
                    // offset is used instead.
                    val radii = cornerRadius.toFloat().let { floatArrayOf(it, it, it, it, it, it, it, it) }
                    setCornerRadiiBackground(container, bgColor, radii)
                }
            } ?: run {
                // Reached when bgColor is null or getColor3 resolves it to null, so such a tag is
                // hidden even though its texts and image were just bound.
                container.visibility = View.GONE
            }

        }else {
            // A null tag, or a tag without titleData, leaves the slot hidden.
            container.visibility = View.GONE
        }
    }

    override fun setData(data: V2ImageTextSnippetType81Data?) {
        // Null data returns without changes, so the previous bind stays visible. The title and
        // subtitle are set before the tags.
        data ?: return
        setTitleSubtitle(data)
        setRightTagGroups(data)
    }

    interface StyleParams {
    }
}
