/*
 * Binds one image-text card from V3ImageTextSnippetDataType41 into three framed sections: a top
 * frame with a small title and image, a middle frame with the main image, title, subtitles, rating
 * and up to three tags, and a bottom frame whose height can be fixed by the data. The constructor
 * inflates the layout, looks up every child view once and attaches click listeners to the top and
 * middle frames. setData stores the data, then styles and fills each section and hands the tag
 * list to setUpBottomTags. The click listeners read the stored snippetData when tapped, so they
 * always report the most recently bound data to the optional interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindSnippetText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.applyClipOutlineTop
import com.zomato.ui.atomiclib.utils.applyImageAspectRatio
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.parseColorOrDefault
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setLinearWeight
import com.zomato.ui.atomiclib.utils.setOnTrackingClickListener
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.setSolidBackground
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Every section is refreshed on each setData call, so a recycled instance can be rebound with new
 * data without resetting views first.
 */
class ZV3ImageTextSnippetType41 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextType41Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V3ImageTextSnippetDataType41> {

    private val topTitle: ZTextView
    private val topImage: ZRoundedImageView
    private val topFrame: FrameLayout
    private val title: ZTextView
    private val image: ZRoundedImageView
    private val topTag: ZTag
    private val subtitle: StaticTextView
    private val subtitle2: ZTextView
    /**
     * This is the only child view held as nullable and reached through ?., so a layout without the
     * prefix image is tolerated.
     */
    private val subtitle2PrefixImage: ZRoundedImageView?
    private val middleFrame: FrameLayout
    private val bottomFrame: FrameLayout
    private val rating: RatingSnippetItem
    private val bottomTagsContainer: LinearLayout
    /**
     * Kept as a float because it is passed as a corner radius to the clip outline and to the frame
     * backgrounds.
     */
    private val spacingExtra =
        context.resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * Kept in whole pixels because it is used as the compound drawable padding of both subtitles.
     */
    private val spacingNano =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)

    private var snippetData: V3ImageTextSnippetDataType41? = null
    /**
     * Delegates to snippetData, so reads and writes share one value, but writing it does not
     * rebind any view.
     */
    internal var currentData by ::snippetData

    /**
     * Fills the three fixed tag slots tag1 to tag3 by index from weight.tagsList. With a null
     * argument the whole container is hidden; slots with no matching entry are hidden one by one.
     */
    private fun setUpBottomTags(weight: TagsDataWithWeight?) {
        bottomTagsContainer.apply {
            if (weight == null) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            // Tags past the third are ignored, because the loop runs only over these three views.
            val tagViews = listOf(
                findViewById<View>(R.id.tag1),
                findViewById<View>(R.id.tag2),
                findViewById<View>(R.id.tag3)
            )
            for (index in tagViews.indices) {
                val tagData = weight.tagsList?.getOrNull(index)
                if (tagData != null) {
                    val tagView = tagViews.getOrNull(index)
                    // Weights line up by index with tagsList; a missing weight leaves the view's
                    // current layout weight as it was.
                    val viewWeight = weight.weights?.getOrNull(index)
                    viewWeight?.let { tagView?.setLinearWeight(it) }
                    bindMarkdownTextWithDefaults(tagView?.findViewById<ZTextView>(R.id.title),
                        ZTextData.build(
                            24,
                            tagData.title,
                            textColorRes = R.color.sushi_grey_900,
                            maxLines = 1
                        )
                    )
                    // The spacer between icon and text is shown only when the tag has both a title
                    // and an icon, so a text-only or icon-only tag gets no gap.
                    if (tagData.title == null || tagData.icon == null) {
                        tagView?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility = View.GONE
                    } else {
                        tagView?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility = View.VISIBLE
                    }
                    tagView?.findViewById<ZIconFontTextView>(R.id.icon)?.setIconData(tagData.icon)
                    // Tap tracking for the tag is called here during binding, and only when v.a is
                    // non-null; the click listener below passes the tag to the interaction
                    // callback.
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackTap(tagData)
                    }
                    tagView?.setOnClickListener {
                        interaction?.onImageTextType41TagClicked(tagData)
                    }
                    // The view is made visible again because an earlier bind with fewer tags may
                    // have hidden this slot. The white fill and cider stroke are used when the tag
                    // gives no colour.
                    tagView?.apply {
                        visibility = View.VISIBLE
                        setRoundedStrokedBackgroundDefault(
                            bgColor = getColorFromData(context, tagData.bgColor)
                                ?: resources.getColor(R.color.sushi_white),
                            cornerRadius = context.resources.getDimension(R.dimen.size_48),
                            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                            strokeColor = getColorFromData(context, tagData.borderColor)
                                ?: resources.getColor(R.color.sushi_cider_300)
                        )
                    }
                } else {
                    // For example, a list of two tags shows tag1 and tag2 and hides tag3.
                    tagViews.getOrNull(index)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflation has to come first, because every findViewById below looks in the inflated
     * children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type41, this)
        // The card fills the parent's width and wraps its content in height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        topTitle = findViewById(R.id.top_title)
        topImage = findViewById(R.id.top_image)
        topFrame = findViewById(R.id.fl1)
        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
        topTag = findViewById(R.id.top_tag)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle2PrefixImage = findViewById(R.id.subtitle2_prefix_image)
        middleFrame = findViewById(R.id.fl2)
        bottomFrame = findViewById(R.id.fl3)
        rating = findViewById(R.id.rating)
        bottomTagsContainer = findViewById(R.id.ll_bottom_tags)

        // The clip outline is set up once here because it depends only on the fixed spacingExtra
        // dimension.
        applyClipOutlineTop(spacingExtra, 0, image)
        // Each lambda passes the current snippetData to the tracking click listener at the time of
        // the tap, not the data held when the listener was created.
        topFrame?.let {
            setOnTrackingClickListener(
                View.OnClickListener { interaction?.onTopSectionClicked(snippetData) },
                it,
                { snippetData }
            )
        }
        middleFrame?.let {
            setOnTrackingClickListener(
                View.OnClickListener { interaction?.onMiddleSectionClicked(snippetData) },
                it,
                { snippetData }
            )
        }
    }

    /**
     * Rebinds the whole card.
     */
    override fun setData(data: V3ImageTextSnippetDataType41?) {
        snippetData = data
        // On null data the field is cleared but the views keep showing the previous binding.
        snippetData ?: return
        topFrame.visibility = View.VISIBLE
        // A gradient takes precedence; otherwise a solid fill uses bgColor, or the primary
        // background colour token if bgColor does not resolve.
        val topFrameBgColorData = snippetData?.topContainerData?.bgGradient
        if (topFrameBgColorData != null) {
            SnippetViewUtils.setGradientBackground(
                topFrame,
                topFrameBgColorData,
                spacingExtra
            )
        } else {
            setSolidBackground(
                cornerRadius = spacingExtra,
                backgroundColor = resolveColor(context, snippetData?.topContainerData?.bgColor)
                    ?: resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                view = topFrame
            )
        }
        middleFrame.visibility = View.VISIBLE
        // bgColorHex takes precedence over bgColor, even when bgColor is set, and dark grey is the
        // fallback for both.
        val middleFrameBgColor = if (snippetData?.bgColorHex != null) {
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.sushi_color_dark_grey),
                snippetData?.bgColorHex
            )
        } else {
            resolveColor(context, snippetData?.bgColor)
                ?: ContextCompat.getColor(context, R.color.sushi_color_dark_grey)
        }
        // The border uses borderColor, with grey 200 as the fallback, and the same corner radius
        // as the top frame.
        middleFrame.setRoundedStrokedBackgroundDefault(
            bgColor = middleFrameBgColor,
            cornerRadius = spacingExtra,
            strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            strokeColor = resolveColor(context, snippetData?.borderColor)
                ?: resources.getColor(R.color.sushi_grey_200)
        )
        image.bindImageOrHide(data?.image, null)
        topImage.bindImageOrHide(data?.topContainerData?.image, null)
        bindMarkdownTextWithDefaults(title,
            ZTextData.build(
                23,
                data?.titleData,
                textColorRes = R.color.sushi_white
            )
        )
        // Markdown is on for the subtitle, as for subtitle2 below.
        bindMarkdownTextWithDefaults(
            subtitle,
            ZTextData.build(
                2,
                data?.subtitleData,
                textColorRes = R.color.sushi_grey_400
            )
        )
        // The compound drawable padding is set again after each bind, so both subtitles keep the
        // nano spacing.
        subtitle.compoundDrawablePadding = spacingNano
        val subtitle2Data = ZTextData.build(
            2,
            data?.subtitle2Data,
            textColorRes = R.color.sushi_grey_400
        )
        bindMarkdownTextWithDefaults(subtitle2, subtitle2Data)
        subtitle2.compoundDrawablePadding = spacingNano
        // The prefix image is sized as a 1:1 square from dimen_16 before it is bound, so the icon
        // keeps a fixed size next to subtitle2.
        subtitle2PrefixImage?.apply {
            val subtitle2PrefixImageData = data?.subtitle2Data?.prefixImage
            applyImageAspectRatio(
                imageData = subtitle2PrefixImageData,
                aspectRatio = 1f,
                dimenRes = R.dimen.dimen_16
            )

            bindImageOrHide(
                imageData = subtitle2PrefixImageData,
                aspectRatio = 1f
            )
        }
        val topTitleData = ZTextData.build(
            12,
            data?.topContainerData?.titleData,
            textColorRes = R.color.sushi_white
        )
        bindMarkdownTextWithDefaults(topTitle, topTitleData)
        // Inside this branch data.rating is smart-cast to non-null. With no rating the view is
        // removed from layout rather than left empty.
        if (data?.rating != null) {
            rating.visibility = View.VISIBLE
            rating.setRatingSnippetItem(data.rating)
        } else {
            rating.visibility = View.GONE
        }
        // A null tags value hides the whole bottom tag row.
        setUpBottomTags(data?.tags)
        // Layout params are only re-applied when the height actually changes
        bottomFrame.layoutParams.apply {
            // Zero counts as no height: for example, a height of 0 or null gives WRAP_CONTENT, 300
            // on a frame already at 300 returns early without a new layout pass, and 300 on a
            // frame at 200 sets 300 and assigns the params back.
            data?.totalContainerHeight?.takeIf {
                it != ZERO_VALUE
            }?.let {
                if (height == it) return@apply
                height = it
            } ?: run { height = LayoutParams.WRAP_CONTENT }
            bottomFrame.layoutParams = this
        }
        topTag.bind(
            data?.topTag,
            R.color.color_black_alpha_eighty
        )
        // The transparency value is subtracted from full opacity, so 0.2 gives an alpha of 0.8,
        // and no tag or no transparency gives 1.
        topTag.alpha = 1f - (data?.topTag?.transparency ?: 0f)
    }

    companion object {
        /**
         * A totalContainerHeight equal to this value is treated as unset and falls back to
         * WRAP_CONTENT.
         */
        private const val ZERO_VALUE = 0
    }
}
