/*
 * Inflates a fixed layout into a ConstraintLayout card and binds a ZV3ImageTextSnippetDataType42
 * to it: a background (Lottie animation, image or gradient frame), a title and two subtitles, up
 * to three vertical title/subtitle pairs, an optional bottom strip and a right tag. setData stores
 * the data in snippetData and clears the cached gradient. dispatchDraw reads that same snippetData
 * on every draw to paint a gradient border over the children. The click listeners set up in init
 * also read snippetData when a click happens, so they always forward whatever setData stored last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyClipOutline
import com.zomato.ui.atomiclib.utils.applyClipOutlineTop
import com.zomato.ui.atomiclib.utils.applyTopCornerRadius
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.drawBorder
import com.zomato.ui.atomiclib.utils.getItemAtIndex
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingFromResources
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData
import com.zomato.ui.lib.utils.setLayoutHeight

class ZV3ImageTextSnippetType42 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZV3ImageTextSnippetListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType42> {
    companion object {
        const val ZERO = 0
    }

    /**
     * These are nullable because init fills them with findViewById; bgFrame is the only one
     * declared non-null.
     */
    private val bgImage: ZRoundedImageView?
    private val bgLottie: ZLottieAnimationView?
    private val title: StaticTextView?
    private val subtitle: StaticTextView?
    private val subtitle1: StaticTextView?
    private val verticalTitle1: StaticTextView?
    private val verticalSubtitle1: StaticTextView?
    private val verticalTitle2: StaticTextView?
    private val verticalSubtitle2: StaticTextView?
    private val verticalTitle3: StaticTextView?
    private val verticalSubtitle3: StaticTextView?

    private val bottomContainer: FrameLayout?
    private val bottomContainerTitle: StaticTextView?

    private val rightTag: ZTag?

    private val bgFrame: FrameLayout

    /**
     * Shared state: setData writes it, and dispatchDraw and both click listeners read it later.
     */
    var snippetData: ZV3ImageTextSnippetDataType42? = null
    /**
     * Passed into drawBorder and replaced by its return value on each bordered draw; setData sets
     * it to null so the first draw after new data passes null.
     */
    var gradient: LinearGradient? = null

    /**
     * borderPath, clipRect and borderPaint are allocated once and handed to drawBorder on every
     * draw; the STROKE style makes the paint outline the shape rather than fill it.
     */
    val borderPath = Path()
    val clipRect = Rect()
    val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
    }

    /**
     * Used whenever snippetData.cornerRadius is null, and read in the property initializer just
     * below, so it must stay declared before cornerRadii.
     */
    val defaultCornerRadius: Float = context.resources.getDimension(R.dimen.dimen_16)
    /**
     * Eight identical entries fixed at construction from dimen_16; snippetData.cornerRadius does
     * not change them.
     */
    val cornerRadii = floatArrayOf(
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius
    )

    /**
     * super.dispatchDraw runs first, so the border is painted on top of the children; nothing
     * extra is drawn while borderGradientData is null.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        snippetData?.borderGradientData?.let {
            // border.width is in dp. For example, a width of 2 gives dpToPx(2) pixels; a missing
            // width falls back to sushi_spacing_pico.
            val strokeWidth = snippetData?.border?.width?.let { dpToPx(it) }
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

            // All four margins come from the same expression as strokeWidth, so the border is
            // inset by exactly its own width on every side.
            val primaryMarginStart = snippetData?.border?.width?.let { dpToPx(it) }
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            val primaryMarginTop = snippetData?.border?.width?.let { dpToPx(it) }
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            val primaryMarginEnd = snippetData?.border?.width?.let { dpToPx(it) }
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            val primaryMarginBottom = snippetData?.border?.width?.let { dpToPx(it) }
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

            // The MarginConfigData arguments are given by position in the order top, end, bottom,
            // start.
            gradient = drawBorder(
                this,
                canvas,
                it,
                borderPaint,
                borderPath,
                clipRect,
                gradient,
                strokeWidth,
                cornerRadii,
                marginData = MarginConfigData(
                    primaryMarginTop,
                    primaryMarginEnd,
                    primaryMarginBottom,
                    primaryMarginStart
                )
            )
        }
    }

    /**
     * snippetData is assigned before the null check, so passing null makes the border and the
     * clicks see no data, but the views keep showing the previous content.
     */
    override fun setData(t: ZV3ImageTextSnippetDataType42?) {
        snippetData = t
        if (t == null) return
        gradient = null

        bgFrame.visibility = View.VISIBLE
        // A null bgGradient turns the safe call into null, which removes the frame's background.
        bgFrame.background = snippetData?.bgGradient?.getLinearGradientColorDrawable(context)
        // The corner radius is given in dp. For example, cornerRadius 12 becomes dpToPxFloat(12);
        // null falls back to dimen_16.
        val cornerRadius = snippetData?.cornerRadius?.let { dpToPxFloat(it) }
            ?: defaultCornerRadius
        applyClipOutline(cornerRadius, ZERO, bgFrame)
        applyClipOutline(
            snippetData?.cornerRadius?.let { dpToPxFloat(it) }
                ?: defaultCornerRadius,
            ZERO,
            bgImage as View
        )
        // The background sources are checked in order: animationData first, then bgImage, then the
        // gradient frame. Data with both an animation and an image shows only the Lottie view.
        val animationData = snippetData?.bgImage?.themedImageData?.animationData
        if (animationData != null) {
            bgFrame.visibility = View.GONE
            bgLottie?.visibility = View.VISIBLE
            bgImage?.visibility = View.GONE

            bgLottie?.setAnimationFromUrl(animationData?.url)
            // A missing repeatCount loops the animation forever.
            bgLottie?.repeatCount = animationData?.repeatCount ?: Animation.INFINITE
            bgLottie?.g()
        } else if (snippetData?.bgImage != null) {
            bgFrame.visibility = View.GONE
            bgLottie?.visibility = View.GONE
            bgLottie?.c()
            bgImage.bindImageOrHide(snippetData?.bgImage, null)
        } else {
            bgFrame.visibility = View.VISIBLE
            bgLottie?.visibility = View.GONE
            bgLottie?.c()
            bgImage?.visibility = View.GONE
        }

        // The title shows 1 line unless titleData sets maxLines; the subtitle below defaults to 2.
        title?.setData(
            ZTextData.build(
                24,
                snippetData?.titleData,
                maxLines = snippetData?.titleData?.maxLines ?: 1,
                textColor = R.color.sushi_pink_900
            )
        )

        subtitle?.setData(
            ZTextData.build(
                13,
                snippetData?.subtitleData,
                maxLines = snippetData?.subtitleData?.maxLines ?: 2,
                textColor = R.color.sushi_pink_900,
            )
        )

        // Unlike its siblings, subtitle1 takes its color from a theme attribute and has no
        // maxLines.
        subtitle1?.setData(
            ZTextData.build(
                13,
                snippetData?.subtitle1Data,
                textColorAttr = R.attr.color_base_pink_900,
            )
        )

        // A zero or missing height falls back to wrap content
        val warrantedSubtitleHeight = snippetData?.subtitleHeight == 0f || snippetData?.subtitleHeight == null
        // A non-zero height is truncated by toInt. For example, 48.7f gives 48.
        subtitle?.setLayoutHeight(
            if (warrantedSubtitleHeight) ViewGroup.LayoutParams.WRAP_CONTENT else snippetData?.subtitleHeight?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT)

        // The three rows read items 0, 1 and 2 of verticalSubtitle through getItemAtIndex; a null
        // list gives every row null text data.
        verticalTitle1?.setData(
            ZTextData.build(
                13,
                snippetData?.verticalSubtitle?.let { getItemAtIndex(0, it) }?.titleData,
               maxLines = snippetData?.verticalSubtitle?.let { getItemAtIndex(0, it) }?.titleData?.maxLines?: 1,
                textColor = R.color.sushi_pink_900
            )
        )
        verticalSubtitle1?.setData(
            ZTextData.build(
                13,
                snippetData?.verticalSubtitle?.let { getItemAtIndex(0, it) }?.subtitleData,
                maxLines = snippetData?.verticalSubtitle?.let { getItemAtIndex(0, it) }?.subtitleData?.maxLines?: 1,
                textColor = R.color.sushi_pink_900
            )
        )
        verticalTitle2?.setData(
            ZTextData.build(
                13,
                snippetData?.verticalSubtitle?.let { getItemAtIndex(1, it) }?.titleData,
               maxLines = snippetData?.verticalSubtitle?.let { getItemAtIndex(1, it) }?.titleData?.maxLines?: 1,
                textColor = R.color.sushi_pink_900
            )
        )
        verticalSubtitle2?.setData(
            ZTextData.build(
                13,
                snippetData?.verticalSubtitle?.let { getItemAtIndex(1, it) }?.subtitleData,
                maxLines = snippetData?.verticalSubtitle?.let { getItemAtIndex(1, it) }?.subtitleData?.maxLines?: 1,
                textColor = R.color.sushi_pink_900
            )
        )
        verticalTitle3?.setData(
            ZTextData.build(
                13,
                snippetData?.verticalSubtitle?.let { getItemAtIndex(2, it) }?.titleData,
                maxLines = snippetData?.verticalSubtitle?.let { getItemAtIndex(2, it) }?.titleData?.maxLines?: 1,
                textColor = R.color.sushi_pink_900
            )
        )
        verticalSubtitle3?.setData(
            ZTextData.build(
                13,
                snippetData?.verticalSubtitle?.let { getItemAtIndex(2, it) }?.subtitleData,
               maxLines = snippetData?.verticalSubtitle?.let { getItemAtIndex(2, it) }?.subtitleData?.maxLines?: 1,
                textColor = R.color.sushi_pink_900
            )
        )

        // With a bottom container present, the strip becomes visible and bgColor defaults to pink
        // 900; if resolveColor returns null, the background is left unchanged.
        if (snippetData?.bottomContainer != null) {
            bottomContainer?.visibility = View.VISIBLE
            resolveColor(
                context,
                snippetData?.bottomContainer?.bgColor
                    ?: ColorData(
                        "pink",
                        "900"
                    )
            )?.let {
                bottomContainer?.setBackgroundColor(it)
            }
            bottomContainerTitle?.setData(
                ZTextData.build(
                    13,
                    snippetData?.bottomContainer?.titleData,
                    textColor = R.color.sushi_pink_400
                )
            )
            // The strip gets rounded top corners using the same radius as the card.
            applyTopCornerRadius(
                snippetData?.cornerRadius?.let { dpToPxFloat(it) }
                    ?: defaultCornerRadius,
                view = bottomContainer as View
            )
        } else {
            // This runs only when there is no bottom container, after the full clip applied to
            // bgFrame above.
            applyClipOutlineTop(
                snippetData?.cornerRadius?.let { dpToPxFloat(it) }
                    ?: defaultCornerRadius,
                ZERO,
                bgFrame
            )
            bottomContainer?.visibility = View.GONE
        }

        // rightTag is always passed through, even when null; setTagData and
        // setBackgroundColorOrGradient decide what a null tag shows.
        rightTag?.let { ZTag.setTagData(it, snippetData?.rightTag) }
        rightTag?.setBackgroundColorOrGradient(snippetData?.rightTag)
        // The padding uses sushi_spacing_base twice and sushi_spacing_macro twice, in the order
        // start, top, end, bottom.
        rightTag.setPaddingFromResources(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro
        )
    }

    /**
     * Property initializers above run before this block, so defaultCornerRadius and the paint
     * already exist. Inflating with attachToRoot true makes the layout's views children of this
     * card, which is what the findViewById calls below rely on.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_42, this, true)
        // Full width and content height by default; a parent may replace these params when it adds
        // the view.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        bgImage = findViewById(R.id.bg_image)
        bgLottie = findViewById(R.id.bg_lottie)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1 = findViewById(R.id.subtitle1)
        verticalTitle1 = findViewById(R.id.vs_title_1)
        verticalSubtitle1 = findViewById(R.id.vs_subtitle_1)
        verticalTitle2 = findViewById(R.id.vs_title_2)
        verticalSubtitle2 = findViewById(R.id.vs_subtitle_2)
        verticalTitle3 = findViewById(R.id.vs_title_3)
        verticalSubtitle3 = findViewById(R.id.vs_subtitle_3)

        bottomContainer = findViewById(R.id.bottom_container)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)

        rightTag = findViewById(R.id.right_tag)

        bgFrame = findViewById(R.id.fl_bg)
        // Only the vertical titles get compound drawable padding, set to sushi_spacing_micro.
        verticalTitle1?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        verticalTitle2?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        verticalTitle3?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        // snippetData is read when the click happens, not captured here, so the listener sees the
        // latest setData, including null.
        setOnClickListener {
            interaction?.onZV3ImageTextSnippetType42Clicked(snippetData)
        }
        // The tag click is wired only when right_tag exists in the layout; the last lambda
        // supplies the current rightTag as the data passed alongside the click.
        rightTag?.let {
            setTrackedClickListenerWithData({
                interaction?.onZV3ImageTextSnippetType42TagClicked(snippetData)
            }, it, {
                snippetData?.rightTag
            })
        }
    }
}
