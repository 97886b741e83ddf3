/*
 * Renders an image-text card: a circular image in a wrapper, a title, a subtitle with an optional
 * prefix icon, an optional extra text line, a tag over the image's lower edge, and an optional
 * banner image on top. setData binds each section and hides any section whose text is null or
 * empty. It also fills a parallel set of dummy views and leaves them INVISIBLE, so they take up
 * layout space without being drawn. setData posts runSetData to the tag, so the tag is styled and
 * offset after layout, once the wrapper height is known and snippetData holds the new data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZFontExtraMarginTagView

class ZImageTextSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ImageTextType3Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ImageTextSnippetDataType3> {

    /**
     * Resolved on first use, after resources are available; applied as equal padding on all four
     * sides of the circular image and of its dummy.
     */
    private val imagePadding by lazy { resources.getDimensionPixelSize(R.dimen.dimen_10) }
    /**
     * Amount the tag is raised above the wrapper's bottom edge in runSetData.
     */
    private val tagPadding by lazy { resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) }
    /**
     * Last bound data; the click listener and the posted runSetData read this field rather than
     * the setData argument.
     */
    private var snippetData: ImageTextSnippetDataType3? = null
    /**
     * Delegates to snippetData, so reads and writes through currentData act on the same state.
     */
    internal var currentData by ::snippetData

    /**
     * Looked up by the dummySubtitleContainer id, yet setData changes its visibility in both the
     * real and the dummy subtitle blocks; the dummy block runs later, so its choice is the one
     * that stays.
     */
    val subtitleContainer: LinearLayout
    /**
     * Its measured height sets the tag's top margin in runSetData.
     */
    val imageWrapper: FrameLayout?
    val imageView: ZCircularImageView?
    val subtitleImageView: ZCircularImageView?
    val titleView: ZTextView?
    val subtitleView: ZTextView?
    val optionalView: ZTextView?
    val bottomTagView: ZFontExtraMarginTagView
    /**
     * Banner image sized and loaded with topImageRatio, and hidden when there is no topImageData.
     */
    val topImageView: ZRoundedImageView?
    val imageDummyWrapper: FrameLayout?
    val imageDummyView: ZCircularImageView?
    val titleDummyView: ZTextView?
    val optionalDummyView: ZTextView?
    val subtitleDummyView: ZTextView?
    val subtitleImageDummyView: ZCircularImageView?

    private val topImageRatio = 2.5f

    companion object {
        /**
         * Height used when imageWrapper is null, which makes the tag's top margin equal to
         * -tagPadding.
         */
        const val DEFAULT_INT = 0

        // Styles the bottom tag and moves it up to overlap the lower edge of the image wrapper
        internal fun runSetData(view: ZImageTextSnippetType3) {
            // Gradient data takes priority; the flat tagColorData is used only when no gradient is
            // set.
            val tagColorData = view.snippetData?.tagData?.gradientColorData

            val bottomTag = view.bottomTagView
            if (tagColorData != null) {
                // apply sets cornerRadius on the gradient data object held by the snippet data
                // itself, and that object then builds a top-to-bottom linear drawable.
                bottomTag.background = view.snippetData?.tagData?.gradientColorData?.apply {
                    cornerRadius = view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
                }?.run {
                    getLinearGradientColorDrawable(
                        context = view.context,
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                }
            } else if (view.snippetData?.tagData?.tagColorData != null) {
                // If the tag color cannot be resolved, tagColor is null, and both the fill and the
                // stroke fall back to white below.
                val tagColor = bottomTag?.context?.let {
                    ViewUtils2.getColorFromData(
                        context = it,
                        colorData = view.snippetData?.tagData?.tagColorData
                    )
                }
                val tagBg = tagColor ?: ContextCompat.getColor(view.context, R.color.sushi_white)
                // The stroke uses the same color as the fill, so the outline does not stand out
                // from the background.
                ViewUtils2.setRoundedBackground(
                    view = view.bottomTagView,
                    backgroundColor = tagBg,
                    cornerRadius = bottomTag?.context?.let {
                        ViewUtils2.getDimenPx(R.dimen.corner_radius_base, it).toFloat()
                    } ?: 0f,
                    strokeColor = tagColor ?: ContextCompat.getColor(bottomTag.context, R.color.sushi_white),
                    strokeWidth = bottomTag?.context?.let {
                        ViewUtils2.getDimenPx(R.dimen.dimen_0, it)
                    } ?: 0
                )
            } else {
                // With neither gradient nor color data, any background left from an earlier bind
                // is cleared.
                bottomTag?.background = null
            }

            // The height is only non-zero after layout, which is why setData posts this function.
            // For example, with a 200px wrapper and a tagPadding of 16px, the tag's top margin
            // becomes 184, which overlaps its bottom 16px.
            val imageWrapperHeight = view.imageWrapper?.height ?: DEFAULT_INT
            val tagYPos = imageWrapperHeight - view.tagPadding
            val layoutParams: ViewGroup.MarginLayoutParams? =
                bottomTag?.layoutParams as? ViewGroup.MarginLayoutParams
            // Only the top margin changes; start, end and bottom keep their current values.
            // Reassigning layoutParams triggers a new layout pass.
            layoutParams?.let {
                it.setMargins(it.marginStart, tagYPos, it.marginEnd, it.bottomMargin)
                bottomTag?.layoutParams = layoutParams
            }

        }
    }

    /**
     * The layout must be inflated before any findViewById call, and every view field is a val that
     * has to be assigned here.
     */
    init {
        // Attaches a scale animation driven by the view's state changes, such as pressed.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.scale_animator
        )
        View.inflate(context, R.layout.layout_image_text_snippet_type_3, this)
        // A hard cast that throws if the layout has no view with this id.
        subtitleContainer =
            findViewById<View?>(R.id.dummySubtitleContainer) as LinearLayout
        imageWrapper = findViewById(R.id.imageWrapper)
        imageView = findViewById(R.id.image)
        subtitleImageView = findViewById(R.id.subtitle_image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        optionalView = findViewById(R.id.optional)
        bottomTagView = findViewById(R.id.bottomTag)
        topImageView= findViewById(R.id.topImage)

        // Default square, padded, fit-center setup; setData overrides scaleType and padding
        // depending on whether the image has a background color.
        imageView?.apply {
            gravity = Gravity.CENTER_HORIZONTAL
            scaleType = ImageView.ScaleType.FIT_CENTER
            setAspectRatio(1f)
            setPadding(
                imagePadding,
                imagePadding,
                imagePadding,
                imagePadding
            )
        }

        imageDummyWrapper = findViewById(R.id.imageDummyWrapper)
        imageDummyView = findViewById(R.id.imageDummy)
        titleDummyView = findViewById(R.id.titleDummy)
        subtitleDummyView = findViewById(R.id.subtitleDummy)
        optionalDummyView = findViewById(R.id.optionalDummy)
        subtitleImageDummyView = findViewById(R.id.subtitle_image_dummy)

        // Gets the same setup as the real image, so the invisible copy takes up the same size.
        imageDummyView?.apply {
            gravity = Gravity.CENTER_HORIZONTAL
            scaleType = ImageView.ScaleType.FIT_CENTER
            setAspectRatio(1f)
            setPadding(
                imagePadding,
                imagePadding,
                imagePadding,
                imagePadding
            )
        }
    }

    /**
     * Null data returns early and leaves the views as the previous bind left them. Each branch
     * below sets both the shown and the hidden state, so a reused view does not keep values from
     * older data.
     */
    override fun setData(data: ImageTextSnippetDataType3?) {
        val imageDummyWrapper = imageDummyWrapper
        val imgView = imageView
        val bottomTag = bottomTagView
        data ?: return
        val imgData = data.imageData
        imgData?.run {
            // Explicit dimensions are applied only when the image data gives both aspectRatio and
            // height and has no background color.
            if (aspectRatio != null && height != null && backgroundColorHex == null) {
                ViewUtils2.setImageDimensions(
                    imageView,
                    data.imageData,
                    1f,
                    R.dimen.size_51
                )
            }
            // The image is loaded in both branches; the branches only change how it is framed.
            ViewUtils2.loadImage(
                imageView = imgView,
                imageData = ZImageData.fromImageData(data.imageData)
            )
            val bgHex = imgData.backgroundColorHex
            // With a background color, the image is padded and fit-centered on a tile of that
            // color, and the wrapper gets a fill in the same color with a thin grey stroke.
            if (bgHex != null) {
                imgView?.scaleType = ImageView.ScaleType.FIT_CENTER
                imgView?.setPadding(
                    imagePadding,
                    imagePadding,
                    imagePadding,
                    imagePadding
                )
                // Passed as the fallback color for parseColorOrDefault.
                val baseColor = ContextCompat.getColor(context, R.color.color_transparent)
                val bgColor =
                    ViewUtils2.parseColorOrDefault(
                        baseColor,
                        bgHex
                    )
                imgView?.setBackgroundColor(bgColor)
                imageWrapper?.let {
                    ViewUtils2.setStrokeBackground(
                        view = it,
                        backgroundColor = bgColor,
                        cornerRadius = 0f,
                        strokeColor = ContextCompat.getColor(it.context, R.color.sushi_grey_200),
                        strokeWidth = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_pico, it.context)
                    )
                }
            } else {
                // Without a background color, the image stretches edge to edge with no padding,
                // and the tile styling from an earlier bind is cleared.
                imgView?.scaleType = ImageView.ScaleType.FIT_XY
                imgView?.setPadding(0, 0, 0, 0)
                imgView?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
                imageWrapper?.background = null
            }
            // shouldHideShadow == true gives the smaller femto elevation; false or null gives
            // nano.
            imgView?.elevation = if (data.shouldHideShadow == true) {
                resources.getDimension(R.dimen.sushi_spacing_femto)
            } else {
                resources.getDimension(R.dimen.sushi_spacing_nano)
            }
        } ?: run { imgView?.visibility = View.GONE }

        val titleData = data.titleData
        val titleView = titleView
        // A title with null or empty text is hidden in the same way as a missing title.
        if (titleData != null && titleData.text?.isNotEmpty() == true) {
            titleView?.visibility = View.VISIBLE
            ViewUtils2.setTextData(
                titleView,
                ZTextData.build(23, data.titleData, textColorAttr = R.attr.color_text_default)
            )
        } else {
            titleView?.visibility = View.GONE
        }

        val subtitleData = data.subtitleData
        val subtitleImageView = subtitleImageView
        val subtitleView = subtitleView
        val subtitleContainer = subtitleContainer
        // The prefix icon is bound only inside this branch, so a subtitle without text shows no
        // icon.
        if (subtitleData != null && subtitleData.text?.isNotEmpty() == true) {
            subtitleContainer.visibility = View.VISIBLE
            subtitleImageView?.run {
                ViewUtils2.setImageData(
                    imageView = subtitleImageView,
                    imageData = ZImageData.fromImageData(data.subtitleData?.prefixImage),
                    aspectRatio = null
                )
            }
            subtitleView?.visibility = View.VISIBLE
            ViewUtils2.setTextData(
                subtitleView,
                ZTextData.build(12, data.subtitleData, textColorAttr = R.attr.color_text_secondary)
            )
        } else {
            subtitleContainer.visibility = View.GONE
            subtitleImageView?.visibility = View.GONE
            subtitleView?.visibility = View.GONE
        }

        val optionalVisData = data.optionalTextData
        val optionalView = optionalView
        if (optionalVisData != null && optionalVisData.text?.isNotEmpty() == true) {
            optionalView?.visibility = View.VISIBLE
            ViewUtils2.setTextData(
                optionalView,
                ZTextData.build(13, data.optionalTextData, textColorAttr = R.attr.color_text_default)
            )
        } else {
            optionalView?.visibility = View.GONE
        }

        // post queues runSetData until after the next layout pass. By then the assignment of
        // snippetData further down has run, so runSetData styles the tag from this data.
        bottomTag.run {
            post { runSetData(this@ZImageTextSnippetType3) }
            // Uses the font from tagData.tagText when every link in that chain is non-null;
            // otherwise it falls back to the constant 23.
            setTextViewType(
                data.tagData?.run {
                    tagText?.run {
                        font?.run {
                            ViewUtils2.getTextViewType(this)
                        }
                    }
                } ?: 23
            )
            setTagData(
                tagData = data.tagData,
                defaultDilutionColor = 0
            )
        }
        // transparency is subtracted from full opacity, e.g. 0.3 gives alpha 0.7, and no tag data
        // gives 1.
        val tagViewAlpha =
            1f - (data.tagData?.transparency ?: 0f)
        bottomTag.alpha = tagViewAlpha

        // Initialization of dummy view
        val dummyImageData = data.imageData
        val dummyImageView = imageDummyView
        if (dummyImageData != null) {
            dummyImageData.run {
                if (aspectRatio != null && height != null && backgroundColorHex == null) {
                    ViewUtils2.setImageDimensions(imageDummyView, data.imageData, 1f, R.dimen.size_51)
                }
                // The dummy view is circular, so it needs no corner rounding of its own.
                ViewUtils2.setImageData(imageDummyView, imageData = data.imageData)
            }
            // INVISIBLE keeps the dummy's space in the layout, unlike GONE.
            dummyImageView?.visibility = View.INVISIBLE
            imageDummyWrapper?.visibility = View.INVISIBLE
        } else {
            dummyImageView?.visibility = View.GONE
            imageDummyWrapper?.visibility = View.GONE
        }

        val dummyTitleData = data.titleData
        val dummyTitleView = titleDummyView
        if (dummyTitleData != null && dummyTitleData.text?.isNotEmpty() == true) {
            // Int.MIN_VALUE means no value was set. Other values are capped at 2, so 1 stays 1 and
            // 5 becomes 2.
            if (data.titleMinLines != Int.MIN_VALUE) {
                if (data.titleMinLines < 2) {
                    dummyTitleView?.minLines = data.titleMinLines
                } else dummyTitleView?.minLines = 2
            }
            ViewUtils2.setTextData(
                dummyTitleView,
                ZTextData.build(23, data.titleData, textColorAttr = R.attr.color_text_default)
            )
            dummyTitleView?.visibility = View.INVISIBLE
        } else {
            dummyTitleView?.visibility = View.GONE
        }

        val dummySubtitleData = data.subtitleData
        val dummySubtitleImageView = subtitleImageDummyView
        val dummySubtitleView = subtitleDummyView
        // Subtitle is visible only when data is available or when min lines are specified
        if (dummySubtitleData != null && dummySubtitleData.text?.isNotEmpty() == true ||
            data.subtitleMinLines != Int.MIN_VALUE && data.subtitleMinLines != 0
        ) {
            dummySubtitleImageView?.run {
                ViewUtils2.setImageData(
                    imageView = dummySubtitleImageView,
                    imageData = ZImageData.fromImageData(data.subtitleData?.prefixImage),
                    aspectRatio = null
                )
            }
            // Here minLines is applied without the cap of 2 used for the title.
            if (data.subtitleMinLines != Int.MIN_VALUE) {
                dummySubtitleView?.minLines = data.subtitleMinLines
            }
            ViewUtils2.setTextData(
                dummySubtitleView,
                ZTextData.build(12, data.subtitleData, textColorAttr = R.attr.color_text_secondary)
            )

            subtitleContainer.visibility = View.VISIBLE
            dummySubtitleView?.visibility = View.INVISIBLE
            // Icon is visible only if the data bind in the actual view(dummySubtitleView) is not null and not empty
            if (data.subtitleData != null && data.subtitleData?.prefixImage?.url?.isEmpty() == true) {
                dummySubtitleImageView?.visibility = View.GONE
            } else {
                dummySubtitleImageView?.visibility = View.INVISIBLE
            }
        } else {
            subtitleContainer.visibility = View.GONE
            dummySubtitleView?.visibility = View.GONE
            dummySubtitleImageView?.visibility = View.GONE
        }

        val dummyOptionalData = data.optionalTextData
        val dummyOptionalView = optionalDummyView
        if (dummyOptionalData != null && dummyOptionalData.text?.isNotEmpty() == true) {
            ViewUtils2.setTextData(
                dummyOptionalView,
                ZTextData.build(13, data.optionalTextData, textColorAttr = R.attr.color_text_default)
            )
            dummyOptionalView?.visibility = View.INVISIBLE
        } else {
            dummyOptionalView?.visibility = View.GONE
        }

        if (data.clickAction != null) {
            // The listener reads snippetData when the click happens, so it sends whatever data was
            // bound last.
            setOnClickListener { snippetData?.let { interaction?.onImageTextType3Click(it) } }
        } else {
            isClickable = false
        }
        // Must be assigned before the posted runSetData runs and before the top image calls below,
        // which read snippetData.
        snippetData = data

        // Setting the Top Image data
        if (data.topImageData != null) {
            // The same 2.5 ratio goes to both sizing and image loading, so they agree on the
            // banner's shape.
            ViewUtils2.setImageDimensions(topImageView, snippetData?.topImageData, topImageRatio, null)
            // Only the top corners are rounded, by dimen_12.
            ViewUtils2.applyClipOutlineTop(resources.getDimension(R.dimen.dimen_12), view = topImageView)
            ViewUtils2.setImageData(
                imageView = topImageView,
                imageData = ZImageData.fromImageData(snippetData?.topImageData),
                aspectRatio = topImageRatio
            )
        } else {
            topImageView?.visibility = View.GONE
        }
    }
}
