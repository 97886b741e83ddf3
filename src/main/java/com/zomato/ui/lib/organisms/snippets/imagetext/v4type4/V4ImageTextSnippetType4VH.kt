/*
 * Builds a rounded card view with a title, a subtitle and two optional images, and binds it from
 * V4ImageTextSnippetDataType4 via setData. Construction inflates the layout, caches the child
 * views and installs one click listener that reads the mutable data field at click time, so later
 * binds change what a click reports. setData stores the data first and then styles the background,
 * the texts and each image slot. Each image slot shows either a Lottie animation or a static
 * image, never both. The attach and detach callbacks make matching calls on both animation views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextAndUpdateVisibility
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.utils.applyDimenOffsets
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColor3
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.setBackground
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * The interaction is fixed at construction and may be null, in which case clicks reach no
 * callback.
 */
class V4ImageTextSnippetType4VH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    val interaction: V4ImageTextSnippetType4Interaction? = null

) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType4> {

    /**
     * Callback for taps on the whole card; it receives the data bound when the tap happens.
     */
    interface V4ImageTextSnippetType4Interaction {
        fun onV4ImageTextSnippetType4Clicked(data: V4ImageTextSnippetDataType4?)
    }

    /**
     * These are nullable because findViewById returns null if the inflated layout lacks an id, so
     * every later use goes through a safe call.
     */
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val topLeftImageView: ZLottieImageView?
    private val rightImageView: ZLottieImageView?
    private val cornerRadius: Float = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()

    /**
     * The layout must be inflated into this view before the findViewById calls, or all four child
     * fields would be null.
     */
    init {
        inflate(ctx, R.layout.layout_v4_image_text_snippet_type4, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        topLeftImageView = findViewById(R.id.top_left_image)
        rightImageView = findViewById(R.id.right_image)
        // Clipping to the outline keeps child content inside the rounded background set in
        // setData.
        clipToOutline = true
        applyDimenOffsets(R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto)
        // The last lambda reads the data field on each click instead of capturing it here, where
        // it is still null; the interaction is skipped while data is null.
        setTrackedClickListenerWithData({ data?.let { interaction?.onV4ImageTextSnippetType4Clicked(it) } }, this) { data }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These calls are made on both animation views, and onDetachedFromWindow makes the
        // matching calls.
        topLeftImageView?.lottieAnimationView?.j()
        rightImageView?.lottieAnimationView?.j()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        topLeftImageView?.lottieAnimationView?.f()
        rightImageView?.lottieAnimationView?.f()
    }

    /**
     * The field is assigned before the null check, so binding null clears the click payload but
     * leaves the views showing the previous content.
     */
    override fun setData(data: V4ImageTextSnippetDataType4?) {
        this.data = data
        if (data == null) {
            return
        }
        // setup BG
        val bgGradientData = data.bgGradientData
        // The solid fallback runs when there is no gradient or when setGradientBackground returns
        // null. For example, a gradient whose call returns a value skips the block, while missing
        // gradient data falls through to bgColorData or white.
        if (!(bgGradientData != null && this.let {
                SnippetViewUtils.setGradientBackground(
                    it,
                    bgGradientData,
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    context.getColor3(data.borderData?.colors?.getOrNull(0))
                        ?: context.resolveColorToken(ColorToken.COLOR_BASE_TRANSPARENT),
                    data.borderData?.width?.dpToPx() ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                )
            } != null)) {
            // Border colour and width are derived the same way in both branches: the first border
            // colour or transparent, and the border width in dp converted to pixels or the femto
            // spacing dimen.
            this.let {
                it.setBackground(
                    backgroundColor = (it.context?.resolveColor(data.bgColorData)
                        ?: resources.getColor(R.color.sushi_white)),
                    radii = floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    strokeColor = context.getColor3(data.borderData?.colors?.getOrNull(0))
                        ?: context.resolveColorToken(ColorToken.COLOR_BASE_TRANSPARENT),
                    strokeWidth = data.borderData?.width?.dpToPx()
                        ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                )
            }
        }

        // setup title
        titleView?.setTextAndUpdateVisibility(
            ZTextData.build(
                22,
                data.titleData,
                colorDataInt = R.color.sushi_grey_900,
            )
        )

        // setup subtitle
        subtitleView?.setTextAndUpdateVisibility(
            ZTextData.build(
                12,
                data.subtitleData,
                colorDataInt = R.color.sushi_grey_700,
            )
        )

        // setup top left image
        if (data.topLeftImageData != null) {
            // The outer view is shown before the branch chooses which inner child is visible.
            topLeftImageView?.visibility = View.VISIBLE
            // Only a non-empty URL selects the animation, so a null or empty URL falls back to the
            // static image even when animationData exists.
            val url = data.topLeftImageData?.animationData?.themedAnimationData?.url
            if (!url.isNullOrEmpty()) {
                topLeftImageView?.imageView?.visibility = View.GONE
                topLeftImageView?.lottieAnimationView?.visibility = View.VISIBLE
                topLeftImageView?.lottieAnimationView?.setAnimationFromUrl(url)
                topLeftImageView?.lottieAnimationView?.g()
                // Width and height from the data are assigned as-is, with no dp conversion.
                // Missing values fall back to size_112 by size_32.
                topLeftImageView?.lottieAnimationView?.layoutParams?.apply {
                    width = data.topLeftImageData?.width ?: resources.getDimensionPixelOffset(R.dimen.size_112)
                    height = data.topLeftImageData?.height ?: resources.getDimensionPixelOffset(R.dimen.size_32)
                }
            } else {
                topLeftImageView?.imageView?.visibility = View.VISIBLE
                topLeftImageView?.lottieAnimationView?.visibility = View.GONE
                topLeftImageView?.imageView?.layoutParams?.apply {
                    width = data.topLeftImageData?.width ?: resources.getDimensionPixelOffset(R.dimen.size_112)
                    height = data.topLeftImageData?.height ?: resources.getDimensionPixelOffset(R.dimen.size_32)
                }
                // The visibility set above can still be overridden here, because bindImageOrHide
                // may hide the image view.
                topLeftImageView?.imageView.bindImageOrHide(data.topLeftImageData, null)
            }
        } else {
            // Hiding the outer view covers both inner children at once.
            topLeftImageView?.visibility = View.GONE
        }

        // setup right image
        if (data.rightImageData != null) {
            rightImageView?.visibility = View.VISIBLE
            val url = data.rightImageData?.animationData?.themedAnimationData?.url
            if (!url.isNullOrEmpty()) {
                rightImageView?.imageView?.visibility = View.GONE
                rightImageView?.lottieAnimationView?.visibility = View.VISIBLE
                rightImageView?.lottieAnimationView?.setAnimationFromUrl(url)
                // Unlike the top-left slot, a repeat count is set here, defaulting to 1 when the
                // data gives none.
                rightImageView?.lottieAnimationView?.setRepeatCount(
                    data.rightImageData?.animationData?.themedAnimationData?.repeatCount ?: 1)
                rightImageView?.lottieAnimationView?.g()
                rightImageView?.lottieAnimationView?.layoutParams?.apply {
                    // Missing dimensions fall back to a size_72 square.
                    width = data.rightImageData?.width ?: resources.getDimensionPixelOffset(R.dimen.size_72)
                    height = data.rightImageData?.height ?: resources.getDimensionPixelOffset(R.dimen.size_72)
                }
            } else {
                rightImageView?.imageView?.visibility = View.VISIBLE
                rightImageView?.lottieAnimationView?.visibility = View.GONE
                rightImageView?.imageView?.layoutParams?.apply {
                    width = data.rightImageData?.width ?: resources.getDimensionPixelOffset(R.dimen.size_72)
                    height = data.rightImageData?.height ?: resources.getDimensionPixelOffset(R.dimen.size_72)
                }
                rightImageView?.imageView.bindImageOrHide(data.rightImageData, null)
            }
        } else {
            rightImageView?.visibility = View.GONE
        }
    }

    /**
     * Written by setData and read by the click listener, so it always holds the most recent bind.
     */
    internal var data: V4ImageTextSnippetDataType4? = null
    companion object {
        /**
         * The default defStyleAttr passed to ConstraintLayout when callers omit it.
         */
        const val DEFAULT_VALUE = 0
    }
}
