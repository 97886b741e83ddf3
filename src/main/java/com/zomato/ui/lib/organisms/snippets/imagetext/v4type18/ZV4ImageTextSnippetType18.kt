/*
 * A rounded, shadowed card that shows a left image, text lines, a rating, a button, a row of up to
 * three images and a strip of small top-left icons. `setData` stores the bound object in `data`
 * and then pushes each part of it into views looked up once in `init`. The click listeners and the
 * attach callback read `data` when they run, not when they were set, so they always act on the
 * last bound object. On attach the shimmer placeholders run only if the data asks for it, and on
 * detach they are always stopped and hidden.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type18

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.iterator
import androidx.core.view.updateLayoutParams

import com.application.zomato.district.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setZTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView

import kotlin.math.roundToInt

/**
 * `interaction` is optional; when it is null, card and button clicks are consumed but do nothing.
 */
class ZV4ImageTextSnippetType18 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V4ImageTextSnippetInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType18?>, ViewRenderer {
    /**
     * Holds the last object passed to `setData`, or null before the first bind; the listeners and
     * `onAttachToWindow` read it lazily.
     */
    @JvmField
    var data: V4ImageTextSnippetDataType18? = null
    /**
     * Delegates to `data` through a property reference, so reads and writes go straight to that
     * field and no second copy exists.
     */
    internal var currentData by ::data
    @JvmField
    val title: StaticTextView
    @JvmField
    val subtitle1: StaticTextView
    @JvmField
    val verticalSubtitles: VerticalSubtitleView
    @JvmField
    val subtitle2: StaticTextView
    @JvmField
    val button: ZButton
    @JvmField
    val ratingSnippet: RatingSnippetItem
    @JvmField
    val leftImage: ZRoundedImageView
    @JvmField
    val image1: ZRoundedImageView
    @JvmField
    val image2: ZRoundedImageView
    @JvmField
    val image3: ZRoundedImageView
    @JvmField
    val topIconsContainer: LinearLayout
    @JvmField
    val imageContainer: ConstraintLayout
    @JvmField
    val overlayText: StaticTextView
    @JvmField
    val textContentContainer: ConstraintLayout

    init {
        val color = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_200)

        // The layout must be inflated into this view before any `findViewById` below, and every
        // `val` view field has to be assigned inside this block.
        View.inflate(context, R.layout.layout_v4_image_text_snippet_type_18, this)

        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        verticalSubtitles = findViewById(R.id.vertical_subtitles)
        subtitle2 = findViewById(R.id.subtitle2)
        button = findViewById(R.id.button)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        leftImage = findViewById(R.id.left_image)
        image1 = findViewById(R.id.image1)
        image2 = findViewById(R.id.image2)
        image3 = findViewById(R.id.image3)
        topIconsContainer = findViewById(R.id.top_icons_container)
        imageContainer = findViewById(R.id.imageContainer)
        overlayText = findViewById(R.id.overlayText)
        textContentContainer = findViewById(R.id.textContentContainer)

        // The image and rating placeholders get grey backgrounds whose corner radii (12 and 4
        // dimens) follow the shapes of the views they stand in for.
        findViewById<ShimmerFrameLayout>(R.id.shimmerImage).apply {
            ViewUtils2.setRoundedCornerBackground(
                this,
                color,
                context.resources.getDimension(R.dimen.dimen_12)
            )
        }
        findViewById<ShimmerFrameLayout>(R.id.shimmerRatingSnippet).apply {
            ViewUtils2.setRoundedCornerBackground(
                this,
                color,
                context.resources.getDimension(R.dimen.dimen_4)
            )
        }

        // `init` runs before any `setData`, so `data` is still null here and the token fallbacks
        // decide the card's fill and stroke colours.
        val resolvedBorderColor = ViewUtils2.getBorderColorFromData(context, getOrNull(0, data?.border?.colors))
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
        ViewUtils2.setRoundedRectBackgroundWithStroke(
            this,
            ViewUtils2.getColorFromData(context, data?.snippetBGColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            resources.getDimension(R.dimen.sushi_spacing_extra),
            resolvedBorderColor,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )

        ViewUtils2.setShadow(
            this,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_400)
        )

        // Turning off padding clipping lets children draw into the padding area instead of being
        // cut at its edge.
        clipToPadding = false

        // The click action is read from `data` at click time, so rebinding the view does not
        // require attaching a new listener.
        setOnClickListener {
            interaction?.onCardClicked(data?.clickAction, it)
        }
        // The trailing lambda supplies the current button data to the tracking helper, again read
        // at click time.
        ViewUtils2.setClickListenerWithTracking({
            interaction?.onButtonClicked(data?.button)
        }, button) {
            data?.button
        }
    }

    /**
     * The shimmer starts only when the bound data sets `startShimmer`; a null `data` counts as
     * false and hides the placeholders.
     */
    override fun onAttachToWindow() {
        val shimmer = data?.startShimmer ?: false
        setShimmerVisibility(this, shimmer)
        setShimmerVisibility(textContentContainer, shimmer)
    }

    /**
     * Always stops and hides the placeholders, whatever the data says, so no shimmer keeps running
     * while the view is detached.
     */
    override fun onDetachFromWindow() {
        setShimmerVisibility(this, false)
        setShimmerVisibility(textContentContainer, false)
    }

    /**
     * A null argument clears `data`, but every view keeps whatever the previous bind put in it.
     */
    override fun setData(data: V4ImageTextSnippetDataType18?) {
        this.data = data
        data?.let {
            // Left Image
            SnippetViewUtils.setupImageDimensions(
                leftImage,
                it.leftImage,
                this.data?.leftImage?.aspectRatio ?: 1f,
                R.dimen.dimen_18
            )
            ViewUtils2.setImageData(
                leftImage,
                it.leftImage,
                it.leftImage?.aspectRatio
            )

            title.setZTextData(ZTextData.create(35, it.title))
            subtitle1.setZTextData(ZTextData.create(13, it.subtitle1))
            // A null subtitle list hides the view; otherwise the view's own `setData` decides what
            // appears.
            verticalSubtitles.apply {
                it.verticalSubtitles?.let { data ->
                    setData(
                        data, 13,
                        R.attr.color_text_quaternary
                    )
                } ?: run {
                    visibility = View.GONE
                }
            }
            ratingSnippet.setRatingSnippetItemWithVisibility(it.ratingSnippet)
            textContentContainer.run {
                // A non-null `maxTextContainerHeight` becomes a fixed height that is assigned as
                // is, without any dp conversion; when it is null the container wraps its content.
                updateLayoutParams {
                    height = it.maxTextContainerHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            subtitle2.setZTextData(ZTextData.create(34, it.subtitle2))
            setupButton()

            val imageContainerData = it.imageContainer
            // Image Container
            if (imageContainerData == null) {
                imageContainer.visibility = View.GONE
            } else if (imageContainerData.images.isNullOrEmpty()) {
                imageContainer.visibility = View.GONE
            } else {
                imageContainer.visibility = View.VISIBLE
                // For example, a width of 600 with no aspect ratio uses 1.5 and gives a height of
                // 400. With no width, the row falls back to 294dp by 180dp, and the aspect ratio
                // is ignored.
                val imageContainerAspectRatio = imageContainerData.aspectRatio ?: 1.5f
                val imageContainerHeight = it.imageContainerWidth
                    ?.let { width -> (width / imageContainerAspectRatio).toInt() }
                    ?: ViewUtils2.dpToPx(180, context)

                imageContainer.clipToOutline = true
                val imageContainerWidth = it.imageContainerWidth ?: ViewUtils2.dpToPx(294, context)
                ViewUtils2.setWidthAndHeight(imageContainer, imageContainerWidth, imageContainerHeight)

                // Each slot's width comes from the container width and the total image count. For
                // a width of 600 and three images, this gives 402, 198 and 198. Each slot's height
                // is the data height converted with `toPixels`, or else the width divided by the
                // aspect ratio, which defaults to 1. For example, 402 with a ratio of 2 gives 201.
                val image1Data = getOrNull(0, it.imageContainer?.images)
                val image1Width = imageWidthFraction(
                    imageContainerWidth,
                    0,
                    imageContainerData.images?.size ?: ZERO
                ).toInt()

                val image2Data = getOrNull(1, it.imageContainer?.images)
                val image2Width = imageWidthFraction(
                    imageContainerWidth,
                    1,
                    imageContainerData.images?.size ?: ZERO
                ).toInt()

                val image3Data = getOrNull(2, it.imageContainer?.images)
                val image3Width = imageWidthFraction(
                    imageContainerWidth,
                    2,
                    imageContainerData.images?.size ?: ZERO
                ).toInt()

                // Image 1
                ViewUtils2.setZImageData(
                    image1,
                    ZImageData.fromImageData(
                        data = image1Data,
                        dimension = SimpleImageDimension(
                            width = image1Width,
                            height = image1Data?.height?.let { height -> ViewUtils2.toPixels(height) }
                                ?: (image1Width / (image1Data?.aspectRatio ?: 1f)).toInt()
                        )
                    ),
                    null
                )

                // Image 2
                ViewUtils2.setZImageData(
                    image2,
                    ZImageData.fromImageData(
                        data = image2Data,
                        dimension = SimpleImageDimension(
                            width = image2Width,
                            height = image2Data?.height?.let { height -> ViewUtils2.toPixels(height) }
                                ?: (image2Width / (image2Data?.aspectRatio ?: 1f)).toInt()
                        )
                    ),
                    null
                )

                // Image 3
                ViewUtils2.setZImageData(
                    image3,
                    ZImageData.fromImageData(
                        data = image3Data,
                        dimension = SimpleImageDimension(
                            width = image3Width,
                            height = image3Data?.height?.let { height -> ViewUtils2.toPixels(height) }
                                ?: (image3Width / (image3Data?.aspectRatio ?: 1f)).toInt()
                        )
                    ),
                    null
                )

                // Overlay Text on Image 3
                overlayText.setZTextData(
                    ZTextData.create(
                        13,
                        image3Data?.overlayText,
                        textColorAttr = R.attr.color_base_white
                    )
                )

                // `View.foreground` exists only from API 23, so on older devices the third image
                // gets no dimming layer under its overlay text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (image3Data?.overlayText != null) {
                        val overlayColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_BLACK)
                        val overlayDrawable = ColorDrawable(overlayColor)
                        // 0.6 × 255 rounds to 153, which gives a black layer at about 60% opacity
                        // behind the white overlay text.
                        overlayDrawable.alpha = (0.6f * 255).roundToInt().coerceIn(0, 255)
                        image3.foreground = overlayDrawable
                    } else {
                        image3.foreground = null
                    }
                }

                // Width share of image 1 by image count

                val imageViewsConstraintSet = ConstraintSet()
                // The current constraints are cloned first so that only image1's width percent
                // changes. For counts above three, none of the branches match and the clone is
                // applied back unchanged.
                imageViewsConstraintSet.clone(imageContainer)
                it.imageContainer?.images?.size?.let { imageCount ->
                    when (imageCount) {
                        1 -> {
                            imageViewsConstraintSet.getConstraint(R.id.image1).layout.widthPercent = 1f
                        }
                        2 -> {
                            imageViewsConstraintSet.getConstraint(R.id.image1).layout.widthPercent = 0.5f
                        }
                        3 -> {
                            imageViewsConstraintSet.getConstraint(R.id.image1).layout.widthPercent = 0.67f
                        }
                    }
                }
                imageViewsConstraintSet.applyTo(imageContainer)
            }

            // Top Left Floating Images
            val imageList = ArrayList<ZRoundedImageView>()
            // Existing icon views are collected for reuse, and then all children are removed. Any
            // child that is not a `ZRoundedImageView` is dropped for good.
            topIconsContainer.children
                .forEach {
                    if (it is ZRoundedImageView) {
                        imageList.add(it)
                    }
                }
            topIconsContainer.removeAllViews()
            // The icon at position i reuses the i-th old view or creates a new one. Old views
            // beyond the new list's length are not added back. A missing width or height defaults
            // to 16dp, and each icon gets a 4dp end margin.
            it.topLeftImages?.forEachIndexed { index, imageData: ImageData? ->
                val view = getOrNull(index, imageList) ?: ZRoundedImageView(context)
                val viewContext = view.context
                val params = LinearLayout
                    .LayoutParams(
                        ViewUtils2.dpToPx(imageData?.width ?: 16, viewContext),
                        ViewUtils2.dpToPx(imageData?.height ?: 16, viewContext)
                    )
                params.marginEnd = ViewUtils2.dpToPx(4, viewContext)
                view.layoutParams = params
                ViewUtils2.setImageData(view, imageData, null)
                topIconsContainer.addView(view)
            }
        }
    }

    /**
     * Must run before `bindButtonData`, because it fills in the button type and stroke that the
     * binding then reads.
     */
    private fun setupButton() {
        data?.button?.apply {
            // A missing type is set to "solid" on the data object itself, so the change stays in
            // the bound data after this call.
            type = type ?: "solid"
        }

        // Only a button with a border colour gets the outline stroke width; every other button is
        // set to zero stroke.
        if (data?.button?.borderColor != null) {
            button.strokeWidth =
                resources.getDimensionPixelSize(R.dimen.sushi_outline_button_stroke_width)
        } else {
            button.strokeWidth = ZERO
        }

        ZButton.bindButtonData(button, data?.button)
    }

    companion object {
        const val ZERO = 0

        // Width of an image slot as a share of the container width, by slot index and image count
        @JvmStatic
        fun imageWidthFraction(width: Int, index: Int, count: Int): Float {
            // Slot 1 takes half the width when there are exactly two images. Slots 1 and 2
            // otherwise take 0.33. Slot 0 takes the full width for one image, half for two, and
            // 0.67 for any other count, including zero. For example, width 300 with count 1 gives
            // slot 0 = 300 and slot 1 = 99.
            return when {
                index == 1 && count == 2 -> {
                    width * 0.5f
                }
                index == 1 ||
                    index == 2 -> {
                    width * 0.33f
                }
                else -> {
                    when (count) {
                        1 -> width * 1f
                        2 -> width * 0.5f
                        else -> width * 0.67f
                    }
                }
            }
        }

        @JvmStatic
        fun setShimmerVisibility(host: ViewGroup, visibility: Boolean) {
            // Only direct children of `host` are checked, so a placeholder nested deeper stays
            // untouched. That is why the callers scan `textContentContainer` separately.
            for (childView in host) {
                if (childView is ShimmerFrameLayout) {
                    if (visibility) {
                        childView.startShimmer()
                    } else {
                        childView.stopShimmer()
                    }
                    childView.visibility = if (visibility) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
