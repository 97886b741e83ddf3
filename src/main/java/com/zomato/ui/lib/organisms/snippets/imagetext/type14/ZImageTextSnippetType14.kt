/*
 * Binds one ImageTextSnippetDataType14 to an inflated layout with a title, subtitle, tag, rating,
 * main and left images, horizontal and vertical subtitles, an optional toggle button and a bottom
 * image. The constructor inflates the layout, installs a scale state-list animator and puts a
 * click dispatcher on the root container. After that, all work happens in setData. setData stores
 * the item in currentData, and then private helpers and inline blocks each fill, show or hide
 * their own views, so a recycled view is reset by the next bind. The shared spannableBuilder is
 * cleared on every bind before vertical subtitles are appended to it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type14

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.camera.core.X0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.typeProfile.TypeProfileClickDispatcher
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.HorizontalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView

import kotlin.jvm.internal.Ref

class ZImageTextSnippetType14 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ItemInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType14>, RvItemMarker {

    /**
     * Passed as aspectRatio when the left image's size is applied, together with dimen_17, on
     * every bind.
     */
    val leftImageRatio = 2.5f

    /**
     * Assigned before the null check in setData, so binding null records null here but leaves
     * every view as it was.
     */
    var currentData: ImageTextSnippetDataType14? = null
    /**
     * Reused across binds, and cleared in setData before vertical subtitles are appended.
     * verticalSubtitle's text is set to this same builder object.
     */
    val spannableBuilder = SpannableStringBuilder()

    /**
     * Every view lookup is lazy and resolves on first access, so nothing may touch these
     * properties before init has inflated the layout.
     */
    val bottomSeparator: ZSeparator by lazy { findViewById(R.id.bottomSeperator) }
    val bottomImage: ZRoundedImageView by lazy { findViewById(R.id.bottom_image) }
    val horizontalSubtitles: ZTextView by lazy { findViewById(R.id.horizontalSubtitles) }
    val secondHorizontalSubtitles: ZTextView by lazy { findViewById(R.id.horizontalSubtitles1) }
    val imageContainer: FrameLayout by lazy { findViewById(R.id.imageContainer) }
    val imageView: ZRoundedImageView by lazy { findViewById(R.id.image_view) }
    val leftImage: ZRoundedImageView by lazy { findViewById(R.id.left_image) }
    val ratingSnippet: RatingSnippetItem by lazy { findViewById(R.id.ratingSnippet) }
    val rootContainer: ConstraintLayout by lazy { findViewById(R.id.root_container) }
    val subtitle: ZTextView by lazy { findViewById(R.id.subtitle) }
    val textContainer: LinearLayout by lazy { findViewById(R.id.textContainer) }
    val title: ZTextView by lazy { findViewById(R.id.title) }
    val topTag: ZTag by lazy { findViewById(R.id.topTag) }
    val verticalSubtitle: ZTextView by lazy { findViewById(R.id.vertical_subtitle) }
    val verticalSubtitleView: VerticalSubtitleView by lazy { findViewById(R.id.vertical_subtitle_view) }
    val verticalSubtitlesContainer: LinearLayout by lazy { findViewById(R.id.vertical_subtitles_ll) }
    val rightActionContainer: FrameLayout by lazy { findViewById(R.id.rightActionContainer) }
    val rightAction: ZButton by lazy { findViewById(R.id.rightAction) }
    val lottieAnimationView: ZLottieAnimationView by lazy { findViewById<ZLottieAnimationView>(R.id.lottieAnimationView) }

    init {
        // Must run before the rootContainer access below, because the lazy lookups can only find
        // views that already exist in this hierarchy.
        inflate(context, R.layout.layout_image_text_snippet_type_14, this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The listener sits on the inner root container rather than on this outer layout, and the
        // dispatcher receives this view.
        rootContainer?.setOnClickListener(TypeProfileClickDispatcher(this, 7))
    }

    /**
     * Splits the horizontal subtitles across two text views and joins each group's texts with
     * single spaces. Both views are hidden when the data is not a HorizontalSubtitlesProvider or
     * its list is null or empty.
     */
    private fun setHorizontalSubtitlesData(type: ImageTextSnippetDataType14?) {
        var hasData: Boolean = false
        if (type is HorizontalSubtitlesProvider) {
            type.horizontalSubtitles?.let {
                if (it.isNotEmpty()) {
                    val hasMultiLines: Boolean = (type?.isHorizontalSubtitlesInMultiLine ?: false)
                    val hasOnlyOneLine: Boolean = (type?.isFirstHorizontalSubtitleMultiline ?: false)

                    // Without the multi-line flag, the whole list goes to the first view. With the
                    // flag, the whole list goes to the second view if the first-subtitle flag is
                    // set or there are fewer than three items. Otherwise the split is two and the
                    // rest. Example: five items, multi-line, first-subtitle flag false gives items
                    // 0–1 on horizontalSubtitles and items 2–4 on secondHorizontalSubtitles.
                    val list1 = if (!hasMultiLines) {
                        val unV1ComponentDataList = if (it.isNotEmpty()) it else null
                        unV1ComponentDataList to null
                    } else if (hasOnlyOneLine || it.size < 3) {
                        null to it
                    } else {
                        it.subList(0, 2) to it.subList(2, it.size)
                    }

                    val first = list1.first
                    val second = list1.second

                    var hasFirstData = false
                    first?.let {
                        val nonNullList = it.takeIf { it.isNotEmpty() }
                        nonNullList?.let {
                            horizontalSubtitles?.apply {
                                visibility = View.VISIBLE
                                // Entries with null or empty text are dropped before joining. A
                                // list whose texts are all empty still makes the view visible,
                                // with empty text.
                                text = it.mapNotNull { subtitle -> subtitle?.text?.takeIf { t -> t.isNotEmpty() } }.joinToString(" ")
                            }
                            hasFirstData = true
                        }
                    }
                    // Reached when this half of the split is null, for example in the multi-line
                    // case with fewer than three items, where everything goes to the second view.
                    if (!hasFirstData) {
                        horizontalSubtitles?.visibility = View.GONE
                    }

                    var hasSecondData = false
                    second?.let {
                        val nonNullList = it.takeIf { it.isNotEmpty() }
                        nonNullList?.let {
                            secondHorizontalSubtitles?.apply {
                                visibility = View.VISIBLE
                                text = it.mapNotNull { subtitle -> subtitle?.text?.takeIf { t -> t.isNotEmpty() } }.joinToString(" ")
                            }
                            hasSecondData = true
                        }
                    }
                    if (!hasSecondData) {
                        secondHorizontalSubtitles?.visibility = View.GONE
                    }

                    hasData = true
                }
            }
        }
        if (!hasData) {
            horizontalSubtitles?.visibility = GONE
            secondHorizontalSubtitles?.visibility = GONE
        }
    }

    /**
     * A null type passes a null subtitle into ZTextData.build, and the result is handed to
     * bindTextSimple.
     */
    private fun setSubtitleData(type: ImageTextSnippetDataType14?) {
        ViewUtils2.bindTextSimple(
            subtitle,
            ZTextData.build(22, type?.subtitle)
        )
    }

    /**
     * The tag is shown only when its text is non-empty. The factory builds the tag data from
     * type.tag and the colour resource, and the view is hidden in every other case, including a
     * null type.
     */
    private fun setTagData(type: ImageTextSnippetDataType14?) {
        var hasData = false
        type?.tag?.tagText?.text?.let {
            if (it.isNotEmpty()) {
                topTag?.visibility = View.VISIBLE
                topTag?.setZTagDataWithVisibility(
                    ZTagData.TagFactory.create(
                        type.tag,
                        R.color.color_black_alpha_fifty
                    )
                )
                hasData = true
            }
        }

        if (!hasData) {
            topTag?.visibility = View.GONE
        }
    }

    override fun setData(item: ImageTextSnippetDataType14?) {
        currentData = item
        // A null item stops binding here, after currentData has already been cleared.
        item ?: return

        title?.apply {
            ViewUtils2.bindTextSimple(
                tv = this,
                zTextData = ZTextData.build(44, item.title)
            )
        }

        setSubtitleData(item)

        (currentData as? ZResCardBaseData)?.ratingSnippetItemData?.let { ratingSnippetItemData ->
            ratingSnippet?.apply {
                // Only data that is a ZResCardBaseData with non-null rating data updates the
                // rating view. Otherwise the view keeps whatever an earlier bind gave it.
                setRatingData(RATING_DIMEN_TYPES.DEFAULT, ratingSnippetItemData)
            }
        }

        setTagData(item)

        // The image is first bound or hidden from imageData, then loaded again at size_70 for both
        // width and height.
        imageView?.apply {
            ViewUtils2.bindImageOrHide(
                imageView = this,
                imageData = currentData?.imageData
            )

            SnippetViewUtils.loadImageWithSize(
                zRoundedImageView = this,
                imageData = currentData?.imageData,
                width = R.dimen.size_70,
                height = R.dimen.size_70
            )
        }

        // With a background colour, the image gets macro padding and imageContainer gets a solid
        // rounded background. Without one, it gets femto padding and the container background is
        // removed.
        if (currentData?.imageData?.backgroundColorHex != null) {
            imageView?.let {
                ViewUtils2.setPaddingFromResources(
                    it, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro
                )
            }
            // The non-null assertion relies on the check above. currentData is a mutable property,
            // so the compiler cannot smart-cast it. A value without a leading '#' has one prefixed
            // before parsing.
            val backgroundColorHex = currentData?.imageData?.backgroundColorHex!!
            // A malformed color falls back to 0 (transparent)
            val backgroundColor = if (backgroundColorHex.isNotEmpty()) {
                try {
                    Color.parseColor(
                        if (!backgroundColorHex.startsWith("#")) "#$backgroundColorHex" else backgroundColorHex
                    )
                } catch (e: IllegalArgumentException) {
                    // The parse failure is logged only when v.a is non-null. Either way, the
                    // colour becomes 0.
                    if (v.a != null) {
                        CrashLogger.logException(e)
                    }
                    0
                }
            } else {
                0
            }
            ViewUtils2.setSolidBackground(
                ViewUtils2.getDimenPixelOffset(R.dimen.sushi_corner_radius_large, context).toFloat(),
                backgroundColor,
                imageContainer
            )
        } else {
            imageView?.let {
                ViewUtils2.setPaddingFromResources(
                    it, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
                )
            }
            imageContainer?.background = null
        }

        // Only ImageType.RECTANGLE gets square corners. Any other type, including a null
        // imageData, gets the large corner radius.
        if (currentData?.imageData?.type == ImageType.RECTANGLE) {
            imageView.setCornerRadius(0f)
        } else {
            imageView.setCornerRadius(getDimensionOffset(R.dimen.sushi_corner_radius_large).toFloat())
        }

        leftImage?.apply {
            ViewUtils2.bindImageOrHide(
                imageView = this,
                imageData = currentData?.leftImageData
            )
        }

        setHorizontalSubtitlesData(item)

        // Without this clear, text from the previous bind would stay in front of the newly
        // appended subtitles.
        spannableBuilder.clear()
        var verticalSubtitlesShown = false
        // Only a VerticalSubtitlesProvider with a non-empty list shows anything.
        // verticalSubtitlesShown records whether either layout path ran, and if neither did, all
        // three vertical subtitle views are hidden below.
        if (currentData is VerticalSubtitlesProvider) {
            (currentData as VerticalSubtitlesProvider).verticalSubtitles?.let {
                val hasVerticalSubtitles = if (it.isNotEmpty()) it else null
                hasVerticalSubtitles?.let { subtitles ->
                    // Subtitles with tags are laid out as views; plain ones are drawn as one text.
                    if (currentData?.verticalSubtitles?.any { !it?.horizontalTags.isNullOrEmpty() } == true) {
                        verticalSubtitlesContainer?.let { vertical_subtitles_ll ->
                            vertical_subtitles_ll.context?.let {
                                verticalSubtitle.visibility = View.GONE
                                verticalSubtitlesContainer.visibility = View.VISIBLE
                                verticalSubtitleView.visibility = View.VISIBLE

                                subtitles.forEach {
                                    // A tag with no corner radius gets 1000f. This writes into the
                                    // tag data objects themselves, so the value stays on them for
                                    // later binds.
                                    it?.horizontalTags?.forEach { it.cornerRadius = it.cornerRadius ?: 1000f }
                                }

                                SnippetViewUtils.setupVerticalSubtitles(
                                    context = it,
                                    verticalSubtitles = subtitles,
                                    verticalSubtitlesLayout = vertical_subtitles_ll,
                                    textSize = 21,
                                    textColor = R.attr.color_text_tertiary,
                                    paddingBetweenTexts = R.dimen.size_4,
                                    verticalSubtitleView = verticalSubtitleView,
                                    paddingBetweenLines = R.dimen.dimen_10
                                )
                                verticalSubtitlesShown = true
                            }
                        }
                    } else {
                        verticalSubtitle?.context?.let {
                            verticalSubtitle.visibility = View.VISIBLE
                            verticalSubtitlesContainer.visibility = View.GONE
                            verticalSubtitleView.visibility = View.GONE

                            // The subtitles are appended to the shared builder using a text size
                            // resolved from a dimension resource, and the builder itself is then
                            // set as the view's text.
                            SnippetViewUtils.appendVerticalSubtitles(
                                builder = spannableBuilder,
                                context = it,
                                verticalSubtitle = subtitles,
                                textSize = resources.getDimension(
                                    ZTextView.TextSizeResolver.resolveSize(
                                        21
                                    )
                                )
                            )
                            verticalSubtitle.text = spannableBuilder
                            verticalSubtitlesShown = true
                        }
                    }
                }
            }
        }
        if (!verticalSubtitlesShown) {
            verticalSubtitle?.visibility = View.GONE
            verticalSubtitlesContainer?.visibility = View.GONE
            verticalSubtitleView?.visibility = View.GONE
        }

        // Applies the left image's aspect ratio, a macro bottom padding and its leading offset. A
        // positive offset becomes start padding. A negative one sets the padding to 0 and stores
        // its magnitude in startMargin, which is handed to the runnable posted on imageContainer.
        // Example: if dpToPxInt returns -16, the start padding is 0 and startMargin holds 16; if
        // it returns 16, the start padding is 16 and startMargin stays 0.
        leftImage?.apply {
            ViewUtils2.applyImageAspectRatio(
                imageView = this,
                imageData = currentData?.leftImageData,
                aspectRatio = leftImageRatio,
                dimenRes = R.dimen.dimen_17
            )
            ViewUtils2.setPadding(this, bottom = R.dimen.sushi_spacing_macro)

            // A negative leading offset is handed to the post-layout runnable instead of the padding
            val startMargin = Ref.IntRef()
            val leadingOffset = if (currentData?.leftImageData?.imageLeadingOffset != null) {
                val offset = currentData?.leftImageData?.imageLeadingOffset?.let { ViewUtils2.dpToPxInt(it) } ?: 0
                if (offset < 0) {
                    startMargin.element = offset * -1
                    0
                } else {
                    offset
                }
            } else {
                0
            }
            ViewUtils2.setPaddingWithDefaults(this, start = leadingOffset)

            ViewUtils2.bindImageOrHide(
                imageView = this,
                imageData = currentData?.leftImageData
            )
            // The runnable is given this snippet and the IntRef and runs later on the UI thread,
            // after this bind returns.
            imageContainer?.post(X0(2, this@ZImageTextSnippetType14, startMargin))
        }

        // The bottom separator is configured from the item's bottomSeparator data on every bind.
        ViewUtils2.applySeparatorConfig(
            view = bottomSeparator,
            separatorData = item.bottomSeparator
        )

        // With no image URL, the text container gets no start padding; with a URL, it gets macro
        // start padding.
        if (currentData?.imageData?.url.isNullOrEmpty()) {
            ViewUtils2.setPadding(textContainer, start = R.dimen.dimen_0)
        } else {
            ViewUtils2.setPadding(textContainer, start = R.dimen.sushi_spacing_macro)
        }

        // An inactive item greys out the main image with saturation 0 and drops the root to 0.7
        // alpha, except for the listed views. The else branch sets saturation 1 and alpha 1, which
        // restores both on a recycled view.
        if (currentData?.isInActive == true) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0F)
            val filter = ColorMatrixColorFilter(matrix)
            imageView?.colorFilter = (filter)
            ViewUtils2.setAlphaExcluding(rootContainer, 0.7f, null, verticalSubtitle, horizontalSubtitles, leftImage)
        } else {
            val matrix = ColorMatrix()
            matrix.setSaturation(1F)
            val filter = ColorMatrixColorFilter(matrix)
            imageView?.colorFilter = (filter)
            ViewUtils2.setAlphaExcluding(rootContainer, 1f, null, verticalSubtitle, horizontalSubtitles, leftImage)
        }

        // Toggle button
        val rightToggleButton = currentData?.rightToggleButton
        // The toggle container is shown only when the item has a rightToggleButton and is hidden
        // otherwise, so a rebind without one clears it.
        val hasData = rightToggleButton != null
        if (hasData) {
            rightActionContainer?.visibility = View.VISIBLE
            // The container gets a circular background using the white and grey-200 colours and
            // the small stroke width resource.
            ViewUtils2.setCircleBackground(
                ContextCompat.getColor(context, R.color.sushi_white),
                rightActionContainer,
                ContextCompat.getColor(context, R.color.sushi_grey_200),
                resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
            )

            // If interaction is not a ToggleInteraction, the cast gives null and the toggle is
            // bound without a listener. The lottie view is passed alongside the button.
            ToggleButtonHelper.bindToggleButton(
                rightAction,
                currentData?.rightToggleButton,
                (interaction as? ToggleInteraction),
                lottieAnimationView = lottieAnimationView
            )
        }

        if (!hasData) {
            rightActionContainer?.visibility = View.GONE
        }

        // The bottom image is bound last from the item's bottomImageData, and it is hidden when
        // there is no image.
        ViewUtils2.bindImageOrHide(
            imageView = bottomImage,
            imageData = item.bottomImageData
        )
    }


    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Extending ToggleInteraction lets one implementation serve both item clicks and the toggle
     * binding in setData.
     */
    interface ItemInteraction : ToggleInteraction {
        fun onType14ItemClicked(item: Any?)
    }
}
