/*
 * Renders the type 74 image-text snippet as a rounded card: a top area with either one remotely
 * loaded image or a stacked image view, plus titles, a tag and a separator, a bottom text area,
 * and an image overlay with its own title. The constructor inflates the layout and caches the
 * child views, and setData sets their visibility and binds text, colors and images on every call
 * with non-null data. A single top image is fetched with Glide after a post, and ImageLoadTarget
 * sizes and fills imageView when it arrives. Clicks report the last bound data to interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.application.zomato.district.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.molecules.ZMultipleStackedImageView
import com.zomato.ui.lib.organisms.snippets.helper.SnippetLayoutHelper

class ImageTextSnippetType74View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextSnippetInteraction? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType74> {

    /**
     * Read once at construction and used only as the tag's left and right padding in setData.
     */
    private val sidePadding: Int = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)

    /**
     * Holds the last non-null data given to setData, and the click listener reads it, so a click
     * before any bind reports null.
     */
    private var snippetData: V2ImageTextSnippetDataType74? = null
    // The scratch screens hand the card its data under this name (zcommons SnippetObserver).
    internal var data by ::snippetData
    private val topTitle: ZTextView
    private val topSubtitle: ZTextView
    private val topSubtitle2: ZTextView
    private val bottomTitle: ZTextView
    private val bottomSubtitle: ZTextView
    private val bottomSubtitle2: ZTextView
    private val topTag: ZTag
    private val topTagContainer: LinearLayout
    private val bottomSeparator: ZSeparator
    private val topStartImage: ZRoundedImageView
    private val stackedImageView: ZMultipleStackedImageView
    private val imageView: AppCompatImageView
    private val overlayImage: ZRoundedImageView
    private val overlayTitle: ZTextView

    init {
        // The layout must be inflated into this card before the lookups below, since each one
        // searches its children.
        View.inflate(getContext(), R.layout.layout_image_text_v2_type_74, this)
        topTitle = findViewById(R.id.top_title)
        topSubtitle = findViewById(R.id.top_subtitle)
        topSubtitle2 = findViewById(R.id.top_subtitle2)
        topTag = findViewById(R.id.top_tag)
        topTagContainer = findViewById(R.id.top_tag_container)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        bottomSubtitle2 = findViewById(R.id.bottom_subtitle2)
        bottomSeparator = findViewById(R.id.topContainerBottomSeparator)
        topStartImage = findViewById(R.id.top_start_image)
        stackedImageView = findViewById(R.id.stackedImageView)
        imageView = findViewById(R.id.image_view)
        overlayImage = findViewById(R.id.overlayImage)
        overlayTitle = findViewById(R.id.overlayTitle)
        setRadius(getResources().getDimension(R.dimen.sushi_spacing_extra))
        // Both are turned off so children, such as the overlay image, may draw past their parent's
        // bounds and padding.
        clipChildren = false
        clipToPadding = false

        setOnClickListener {
            interaction?.onZV2ImageTextSnippetType74Clicked(it, snippetData)
        }
    }

    private fun setupSeparator(separator: SnippetConfigSeparator?) {
        ViewUtils2.applySeparatorConfig(bottomSeparator, separator, R.color.sushi_grey_200)
    }

    /**
     * Takes a dimension resource id rather than pixels, converts it with getDimenPixelOffset, and
     * passes the result to CardView's float setter.
     */
    fun setCardElevation(elevation: Int) {
        setCardElevation(ViewUtils2.getDimenPixelOffset(elevation, getContext()).toFloat())
    }

    override fun setData(data: V2ImageTextSnippetDataType74?) {
        // A null argument returns at once, so the card keeps its previous bindings and
        // snippetData.
        data ?: return

        snippetData = data

        // The parsed bgColor is used when getColor3 returns non-null, otherwise the
        // surface-primary color token.
        val highlightedColor = ViewUtils2.getColor3(context, data.bgColor) ?: ViewUtils2.resolveColorToken(getContext(), ColorToken.COLOR_SURFACE_PRIMARY)
        setCardBackgroundColor(highlightedColor)
        val topContainerData = data.topContainer
        // Only a list of exactly one image can take the single-image path. A null list, an empty
        // list or, for example, three images all fall to the stacked view, which receives the
        // whole top container.
        if (topContainerData != null && topContainerData.images?.size == 1) {
            val topContainerImageData = topContainerData.images?.getOrNull(0)?.themedImageData
            // Even with one image, a null or empty URL sends it to the stacked view instead.
            if (topContainerImageData?.url.isNullOrEmpty().not()) {
                stackedImageView.visibility = View.GONE
                imageView.visibility = View.VISIBLE

                // The load runs from a post, and when the context is not an Activity nothing is
                // loaded, while imageView has still been made visible.
                post {
                    val activity = context as? Activity ?: return@post
                    Glide.with(activity)
                        .load(topContainerImageData?.url)
                        .into(ImageLoadTarget(topContainerImageData, activity, this))
                }
            } else {
                imageView.visibility = View.GONE
                stackedImageView.visibility = View.VISIBLE
                stackedImageView.setData(topContainerData)
            }
        } else {
            imageView.visibility = View.GONE
            stackedImageView.visibility = View.VISIBLE
            stackedImageView.setData(topContainerData)
        }

        // A blank URL counts as absent here, so the overlay is hidden for it.
        if (data.overlayContainer?.imageData?.url.isNullOrBlank().not()) {
            ViewUtils2.loadData(overlayImage, data.overlayContainer?.imageData)
            overlayImage.visibility = View.VISIBLE
        } else {
            overlayImage.visibility = View.GONE
        }

        ViewUtils2.bindImageOrHide(topStartImage, data.topContainer?.topStartImage, null)

        // Auto-sizing of the title is turned off when the data asks for a fixed font size
        val shouldNotAdjustFontSize = data.topContainer?.titleData?.shouldNotAdjustFontSize == true
        // UNIFORM lets the title's text size scale to its bounds, and NONE keeps the size fixed.
        if (shouldNotAdjustFontSize) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(topTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        } else {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(topTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }

        // The first argument of ZTextData.create is a type value passed as it stands, and each
        // text field below uses its own.
        ViewUtils2.bindMarkdownText(
            topTitle,
            ZTextData.create(37, data.topContainer?.titleData)
        )

        ViewUtils2.bindMarkdownText(
            topSubtitle,
            ZTextData.create(
                13, data.topContainer?.subtitleData, null, null, null, null, null, 0,
                R.color.sushi_grey_600
            )
        )

        // The long trailing argument list passes orange_400 as the color, with the remaining
        // positions given as written.
        ViewUtils2.bindMarkdownText(
            topSubtitle2,
            ZTextData.create(
                23, data.topContainer?.subtitle2Data, null, null, null, null, null, 0,
                R.color.sushi_orange_400, null, 0, 0, null, null, 0, 0, 0, 0, 1
            )
        )

        val tagData = data.topContainer?.tagData
        // The tag keeps its own top and bottom padding after setTagData, and only its horizontal
        // padding is replaced with sidePadding.
        if (tagData != null) {
            topTagContainer.visibility = View.VISIBLE
            topTag.setTagData(tagData)
            val paddingTop = topTag.paddingTop
            val paddingBottom = topTag.paddingBottom
            val paddingLeft = sidePadding
            val paddingRight = sidePadding
            topTag.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        } else {
            topTagContainer.visibility = View.GONE
        }

        // Despite its name, this is true when the bottom title text is null or empty, so binding
        // happens only when there is text.
        val isTitleTextDataExist = data.bottomContainer?.titleData?.text.isNullOrEmpty()
        if (!isTitleTextDataExist) {
            ViewUtils2.bindMarkdownText(
                bottomTitle,
                ZTextData.create(
                    13, data.bottomContainer?.titleData, null, null, null, null, null, 0,
                    R.color.sushi_grey_600
                )
            )
        } else {
            // When the bottom container should show, INVISIBLE keeps the title's space so the
            // layout does not shrink, and a false or null flag collapses it with GONE.
            bottomTitle.visibility = if (data.shouldShowBottomContainer == true) View.INVISIBLE else View.GONE
        }

        ViewUtils2.bindMarkdownText(
            bottomSubtitle,
            ZTextData.create(23, data.bottomContainer?.subtitleData)
        )

        ViewUtils2.bindMarkdownText(
            bottomSubtitle2,
            ZTextData.create(
                11, data.bottomContainer?.subtitle2Data, null, null, null, null, null, 0,
                R.color.sushi_grey_900
            )
        )

        ViewUtils2.bindMarkdownText(
            overlayTitle,
            ZTextData.create(
                21, data.overlayContainer?.bottomContainer?.titleData, null, null, null, null, null, 0,
                R.color.sushi_white
            )
        )

        // A missing or unparsable overlay background falls back to sushi_blue_900 behind the white
        // overlay title.
        val overLayBgColorInt = ViewUtils2.getColor3(context, data.overlayContainer?.bottomContainer?.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_blue_900)

        overlayTitle.setBackgroundColor(overLayBgColorInt)

        val bottomSeparatorConfig = data.topContainer?.bottomSeparator
        // With a separator config the separator is shown and styled, otherwise it follows the same
        // INVISIBLE or GONE rule as the bottom title.
        if (bottomSeparatorConfig != null) {
            bottomSeparator.visibility = View.VISIBLE
            setupSeparator(bottomSeparatorConfig)
        } else {
            bottomSeparator.visibility = if (data.shouldShowBottomContainer == true) View.INVISIBLE else View.GONE
        }

        // Every bind sets this card's top margin to sushi_spacing_mini and its other margins to
        // zero.
        ViewUtils2.setMarginsIfChanged(
            this,
            0,
            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context),
            0,
            0
        )
    }

    /**
     * Glide target that keeps the outer view and the activity so it can write the loaded drawable
     * straight into outer.imageView.
     */
    private class ImageLoadTarget(
        private val data: ImageData?,
        private val activity: Activity,
        private val outer: ImageTextSnippetType74View
    ) : CustomTarget<Drawable>() {

        override fun onLoadCleared(placeholder: Drawable?) {}

        /**
         * Starts from a 56 by 56 size in pixels from size_56, lets
         * SnippetLayoutHelper.resolveImageSize adjust it from the image data, writes the pair into
         * imageView's layout params, then sets the drawable and applies the data's image filter.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val drawable = resource
            val width = ViewUtils2.getDimenPixelOffset(R.dimen.size_56, activity)
            val height = ViewUtils2.getDimenPixelOffset(R.dimen.size_56, activity)
            val (finalWidth, finalHeight) = SnippetLayoutHelper.resolveImageSize(data, width, height)
            outer.imageView.layoutParams.width = finalWidth
            outer.imageView.layoutParams.height = finalHeight
            outer.imageView.setImageDrawable(drawable)
            ViewUtils2.applyImageFilter(outer.imageView, data?.imageFilter)
        }

        /**
         * A failed load changes nothing, so imageView keeps whatever it showed before.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
        }
    }

    companion object {
        const val ZERO = 0
    }
}
