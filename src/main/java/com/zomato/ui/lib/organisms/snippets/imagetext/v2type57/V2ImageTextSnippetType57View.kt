/*
 * Shows a snippet with a media area, a title and subtitle, a rating and an optional top-left tag.
 * The init block inflates a layout into this FrameLayout and looks up every child view it needs by
 * ID. A missing view fails at once with an exception that names it. The views are packed into a
 * RatingBinding and a V2ImageTextViewHolder helper, and the interaction listener is wired into the
 * helper. setData then splits the work: the helper gets the data plus a computed size config for
 * the card and media, and the binding's views get text, rating, a gradient and the tag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimensionPx
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.databinding.ContainerBinding
import com.zomato.ui.lib.databinding.RatingBinding
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardDefaultConfigData
import com.zomato.ui.lib.utils.setGradientBackground

/**
 * JvmOverloads makes overloads that leave out attrs and defStyleAttr, but each one still takes
 * interactionListener because it has no default.
 */
class V2ImageTextSnippetType57View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interactionListener: SnippetInteraction?
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType57> {
    /**
     * Built once in init from the views found there, so the layout must contain every ID that init
     * checks.
     */
    val binding: RatingBinding
    /**
     * Built in init around the image, the media stub and the right action root; setData passes
     * card data and media to it.
     */
    val imageTextHelper: V2ImageTextViewHolder?

    val animationPauserListener: AnimationPauserListener
        get() = imageTextHelper?.resCardHelper?.viewSwitcherVH?.value?.getAnimationPauser()!!

    /**
     * Like animationPauserListener, this uses !!, so reading it before the helper's view switcher
     * holds a value throws a NullPointerException.
     */
    val windowAwareVHImpl: ViewRenderer
        get() = imageTextHelper?.resCardHelper?.viewSwitcherVH?.value?.getWindowAwareViewHolder()!!

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_57, this)
        // This lookup only checks that the view exists; its result is not kept.
        ViewBindings.findChildViewById<LinearLayout>(this, R.id.circular_views_switcher)
            ?: throw missingViewException(this, R.id.circular_views_switcher)
        val gradientView = ViewBindings.findChildViewById<View>(this, R.id.gradient_view)
            ?: throw missingViewException(this, R.id.gradient_view)
        val image = ViewBindings.findChildViewById<ZRoundedImageView>(this, R.id.image)
            ?: throw missingViewException(this, R.id.image)
        val imageTagText = ViewBindings.findChildViewById<ZTextView>(this, R.id.image_tag_text)
            ?: throw missingViewException(this, R.id.image_tag_text)
        val mediaStub = ViewBindings.findChildViewById<ViewStub>(this, R.id.mediaStub)
            ?: throw missingViewException(this, R.id.mediaStub)
        val outerRightActionContainer =
            ViewBindings.findChildViewById<View>(this, R.id.outer_right_action_container)
                ?: throw missingViewException(this, R.id.outer_right_action_container)

        // The right action container is an included layout; its children are checked against its own root
        ViewBindings.findChildViewById<ZLottieAnimationView>(outerRightActionContainer, R.id.lottieAnimationView)
            ?: throw missingViewException(outerRightActionContainer, R.id.lottieAnimationView)
        // The cast assumes the included layout's root is a FrameLayout; if it is not, this throws
        // a ClassCastException.
        val rightActionRoot = outerRightActionContainer as FrameLayout
        ViewBindings.findChildViewById<ZButton>(outerRightActionContainer, R.id.rightAction)
            ?: throw missingViewException(outerRightActionContainer, R.id.rightAction)
        ViewBindings.findChildViewById<FrameLayout>(outerRightActionContainer, R.id.rightActionContainer)
            ?: throw missingViewException(outerRightActionContainer, R.id.rightActionContainer)
        ViewBindings.findChildViewById<FrameLayout>(outerRightActionContainer, R.id.rightContainer)
            ?: throw missingViewException(outerRightActionContainer, R.id.rightContainer)
        ViewBindings.findChildViewById<LinearLayout>(outerRightActionContainer, R.id.top_tag_container)
            ?: throw missingViewException(outerRightActionContainer, R.id.top_tag_container)
        ViewBindings.findChildViewById<ZRoundedImageView>(
            outerRightActionContainer,
            R.id.top_tag_container_prefix_image
        ) ?: throw missingViewException(outerRightActionContainer, R.id.top_tag_container_prefix_image)
        ViewBindings.findChildViewById<StaticTextView>(outerRightActionContainer, R.id.top_tag_container_right_title)
            ?: throw missingViewException(outerRightActionContainer, R.id.top_tag_container_right_title)
        ViewBindings.findChildViewById<StaticTextView>(outerRightActionContainer, R.id.top_tag_container_subtitle)
            ?: throw missingViewException(outerRightActionContainer, R.id.top_tag_container_subtitle)
        ViewBindings.findChildViewById<StaticTextView>(outerRightActionContainer, R.id.top_tag_container_title)
            ?: throw missingViewException(outerRightActionContainer, R.id.top_tag_container_title)
        // The container binding wraps the right action root after all of its children have been
        // checked above.
        val containerBinding = ContainerBinding(rightActionRoot)

        val ratingSnippet = ViewBindings.findChildViewById<RatingSnippetItem>(this, R.id.rating_snippet)
            ?: throw missingViewException(this, R.id.rating_snippet)
        val separator = ViewBindings.findChildViewById<View>(this, R.id.separator1)
            ?: throw missingViewException(this, R.id.separator1)
        val tagLayout = ViewBindings.findChildViewById<LinearLayout>(this, R.id.tag_layout)
            ?: throw missingViewException(this, R.id.tag_layout)
        val tagTriangleView = ViewBindings.findChildViewById<View>(this, R.id.tag_triangle_view)
            ?: throw missingViewException(this, R.id.tag_triangle_view)
        val subtitleView = ViewBindings.findChildViewById<ZTextView>(this, R.id.tv_subtitle)
            ?: throw missingViewException(this, R.id.tv_subtitle)
        val titleView = ViewBindings.findChildViewById<ZTextView>(this, R.id.tv_title)
            ?: throw missingViewException(this, R.id.tv_title)

        binding = RatingBinding(
            this,
            gradientView,
            image,
            imageTagText,
            mediaStub,
            containerBinding,
            ratingSnippet,
            separator,
            tagLayout,
            tagTriangleView,
            subtitleView,
            titleView
        )

        // The helper takes image and mediaStub as well, so carousel and single-image display in
        // setData act on these same view instances.
        imageTextHelper = V2ImageTextViewHolder(
            this,
            image,
            mediaStub,
            rightActionRoot
        )

        // Turning off clipping lets children draw outside this view's padding and bounds.
        clipToPadding = false
        clipChildren = false

        // The radius goes into an eight-value array as x/y pairs: the first and last pairs are
        // zero and the middle four use this radius, so two corners are rounded and two stay
        // square.
        val radius = getDimensionPx(R.dimen.v2_type1_corner_radius, context).toFloat()
        imageTagText.let {
            setRoundedRectBackground(
                it,
                ContextCompat.getColor(context, R.color.tag_background_transparency),
                floatArrayOf(
                    0f,
                    0f,
                    radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f
                ),
                ContextCompat.getColor(context, R.color.tag_background_transparency),
                getDimensionPx(R.dimen.sushi_spacing_femto, context),
                null,
                null
            )
        }
        // The listener is given to both the card helper and the holder, so both parts report
        // interactions to the same place.
        imageTextHelper?.let {
            it.resCardHelper.setInteraction(interactionListener)
            it.interaction = interactionListener
        }
    }

    /**
     * Set at the start of setData, even when the new value is null.
     */
    var snippetData: V2ImageTextSnippetDataType57? = null

    /**
     * The exception message includes the resource name from getResourceName, which identifies the
     * view missing from the layout.
     */
    private fun missingViewException(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * A null value clears snippetData and returns early, so the views keep whatever they showed
     * before.
     */
    override fun setData(data: V2ImageTextSnippetDataType57?) {
        snippetData = data
        if (data == null) return

        imageTextHelper?.let {
            it.currentData = data
            // The secondary click action, not a primary one, is what goes to the card helper as
            // its click action.
            val clickAction = data.secondaryClickAction

            // The height is the content width (screen width minus page side spacing on both sides)
            // divided by the image aspect ratio, which falls back to 1.65. For example, a 1080 px
            // screen with 48 px spacing gives 984 / 1.65 ≈ 596.4, which becomes 596 in the config.
            val mediaHeight = (
                getScreenWidth() - getDimensionPx(
                    R.dimen.sushi_spacing_page_side,
                    context
                ) * 2
                ) / (snippetData?.imageData?.aspectRatio ?: 1.65f)

            // Both subtitle entries use the same subtitle text; only the first one limits it to
            // two lines.
            val config = ResCardDefaultConfigData(
                defaultTitleData = ZTextData.build(
                    36,
                    snippetData?.title,
                    maxLines = 1
                ),
                defaultSubtitleData = ZTextData.build(
                    23,
                    snippetData?.subtitle,
                    textColor = R.color.sushi_grey_800,
                    maxLines = 2
                ),
                defaultSubtitle2Data = ZTextData.build(
                    23,
                    snippetData?.subtitle,
                    textColor = R.color.sushi_grey_800
                ),
                simpleImageDimension = SimpleImageDimension(
                    getScreenWidth() - getDimensionPx(
                        R.dimen.sushi_spacing_page_side,
                        context
                    ) * 2,
                    mediaHeight.toInt()
                )
            )

            // This runs before the media is chosen, so the card helper already has data and config
            // when the carousel or single image is bound.
            it.resCardHelper.setData(data, clickAction = clickAction, configData = config)

            // A carousel is only shown when there is more than one media item
            val mediaItems: List<MediaSnippetType1Data>? =
                if (data.mediaCarousel?.isEmpty() == false && (snippetData?.mediaCarousel?.size
                        ?: 0) > 1
                ) {
                    // Since snippetData was set to data above, the size check and this value use
                    // the same list.
                    data.mediaCarousel
                } else {
                    null
                }
            val mediaStub = it.mediaStub
            val image = it.image
            mediaItems?.let { items ->
                image.visibility = GONE
                // When scrolling is not blocked and the stub is still in place, the stub is inflated
                // and the items reach the helper through the inflate listener. Otherwise the items go
                // straight to setMediaList without inflating. A ViewStub can only be inflated once, so
                // that call must not be repeated on the same stub.
                if (!it.isScrollBlocked && mediaStub.parent != null) {
                    // The listener has to be set before inflate(), because inflating calls it
                    // right away and that is how the items reach the helper.
                    mediaStub.setOnInflateListener(MediaStubInflateListener(it, items))
                    mediaStub.inflate()
                } else {
                    // This path also runs once the stub has been inflated and taken out of the
                    // hierarchy, which makes its parent null.
                    it.setMediaList(items)
                }
            } ?: run {
                // With no carousel, the image view is still hidden first; the stub is hidden only
                // when scrolling is blocked.
                image.visibility = GONE
                if (it.isScrollBlocked) {
                    mediaStub.visibility = GONE
                }

                // Only a first item whose media type is exactly "image" is loaded. If its media
                // data is not ImageData, the safe cast gives null to fromImageData.
                getItemOrNull(0, snippetData?.mediaCarousel)?.takeIf { media ->
                    media.mediaContent?.type == "image"
                }?.let { media ->
                    image.loadImage(
                        ZImageData.fromImageData(media.mediaContent?.mediaData as? ImageData),
                        null
                    )
                    // The first page is bound only when a single image was loaded; otherwise
                    // nothing is bound here.
                    it.bindPage(0, false)
                }
            }
        }

        // The four colors run from solid black through 80% and 60% black to transparent, and are
        // resolved to color ints before the gradient is applied.
        com.zomato.ui.lib.utils.SnippetViewUtils.setGradientBackground(
            binding.divider1,
            intArrayOf(
                R.color.sushi_black,
                R.color.color_black_alpha_eighty,
                R.color.color_black_alpha_sixty,
                R.color.color_transparent
            ).map { ContextCompat.getColor(context, it) }.toIntArray()
        )

        // Title and subtitle are always drawn in white, whatever colors the data holds, so they
        // stay readable on the dark gradient.
        binding.value.setTextData(
            ZTextData.build(
                44,
                data.title,
                textColor = R.color.sushi_white
            )
        )
        binding.label.setTextData(
            ZTextData.build(
                22,
                data.subtitle,
                textColor = R.color.sushi_white
            )
        )
        // The rating view's visibility is set from ratingData as part of this call.
        binding.rating.setRatingSnippetItemWithVisibility(data.ratingData)

        // With no tag the whole tag container is hidden; the branch below sets it visible again,
        // so reused views do not keep an old state.
        if (data.topLeftTag == null) binding.container.visibility = GONE
        else {
            binding.container.visibility = View.VISIBLE
            // The text comes from snippetData, which is the same object as data here.
            binding.title.bindTextData(
                ZTextData.build(
                    23,
                    snippetData?.topLeftTag?.tagText,
                    textColor = R.color.sushi_white
                )
            )

            // The tag title is shown only when gradient colors exist; if they are missing, the
            // else branch hides it even though text was bound.
            data.topLeftTag?.gradientColorData?.let {
                val topLeft =
                    context.resources.getDimension(R.dimen.dimen_0);
                val bottomLeft =
                    context.resources.getDimension(R.dimen.sushi_spacing_micro);
                binding.title.visibility = View.VISIBLE
                // The radii again come in x/y pairs: the first and last pairs use dimen_0 and the
                // middle four use micro spacing.
                binding.title.setGradientBackground(
                    it,
                    floatArrayOf(
                        topLeft, topLeft,
                        bottomLeft, bottomLeft, bottomLeft, bottomLeft, topLeft, topLeft
                    )
                )
                // The second divider takes its tint from the first gradient color. If that color
                // cannot be resolved, or the divider has no background, the tint is left as it
                // was.
                getColorFromData(context, it.colors?.firstOrNull())?.let { backgroundTint ->
                    binding.divider2.background?.setTint(backgroundTint)
                }
            } ?: run {
                binding.title.visibility = View.GONE
            }
        }
    }
}
