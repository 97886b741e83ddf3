/*
 * Renders a timer snippet: after its layout is inflated, setData copies a TimerSnippetDataType3
 * into a title, subtitle, left icon, a right container with a progress border, and two overlay
 * Lottie views, where the first shows the initial-state animation and the second the loading one.
 * The bound data stays in the data field and is read again by bindContent, the attach and detach
 * hooks and the overlay listener. The startLottieAnimationWhenSnippetVisible flag links them:
 * setData stops the overlays while it is true, onAttachToWindow starts them only while it is not,
 * and toggleOverlayAnimations clears it when starting. Overlay 1 ending or being cancelled is
 * reported to timerInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type3

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.atom.staticviews.setIcon
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ProgressiveBorderView
import com.zomato.ui.atomiclib.utils.applyClipOutline
import com.zomato.ui.atomiclib.utils.applyLayoutMargins
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

class TimerSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val timerInteraction: TimerInteraction? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<TimerSnippetDataType3>, ViewRenderer {

    /**
     * Holds the last non-null value given to setData; other methods read it at call time, so the
     * overlay listener reports whatever was bound most recently.
     */
    @JvmField
    var data: TimerSnippetDataType3? = null

    // The layout has to be inflated before the child views below are looked up.
    init {
        inflate(context, R.layout.layout_timer_snippet_type_3, this)
    }

    /**
     * These are looked up once at construction; findViewById gives null when an id is absent, so
     * every use below checks for null.
     */
    val titleView: StaticTextView? = findViewById(R.id.title)
    val subtitleView: StaticTextView? = findViewById(R.id.subtitle)
    val leftIconView: StaticIconView? = findViewById(R.id.leftIcon)
    val progressBorderView: ProgressiveBorderView? = findViewById(R.id.rightContainer)
    val rightContainerTitleView: StaticTextView? = findViewById(R.id.rightContainerTitle)
    val rightContainerSubtitleView: StaticTextView? = findViewById(R.id.rightContainerSubTitle)
    val dummyView: View? = findViewById(R.id.dummy_view)
    val overlayLottieView1: ZLottieAnimationView? = findViewById(R.id.overlay_lottie_1)
    val overlayLottieView2: ZLottieAnimationView? = findViewById(R.id.overlay_lottie_2)
    var firstAnimator: ObjectAnimator? = null
    var secondAnimator: ObjectAnimator? = null

    /**
     * Registered once for the view's lifetime; both end and cancel of overlay 1 count as
     * completion, so an interrupted run is still reported. Overlay 2 has no such listener.
     */
    init {
        overlayLottieView1?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                timerInteraction?.onOverlayLottieAnimationComplete(data)
            }

            override fun onAnimationCancel(animator: Animator) {
                timerInteraction?.onOverlayLottieAnimationComplete(data)
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    /**
     * Starts at most one overlay, because the when takes only the first branch that matches:
     * overlay 1 wins if it is visible and idle, and overlay 2 runs only otherwise, for example
     * when overlay 1 is GONE or already animating. Stopping always targets both.
     */
    fun toggleOverlayAnimations(shouldStart: Boolean) {
        val firstOverlayView = overlayLottieView1
        val secondOverlayView = overlayLottieView2
        if (shouldStart) {
            // Cleared before starting, so later onAttachToWindow calls start the overlays on their
            // own; this writes into the bound data object.
            data?.overlayContainerData?.startLottieAnimationWhenSnippetVisible = false
            when {
                firstOverlayView != null && firstOverlayView.visibility == VISIBLE &&
                        !firstOverlayView.isAnimating -> {
                    firstOverlayView.start()
                }

                secondOverlayView != null && secondOverlayView.visibility == VISIBLE &&
                        !secondOverlayView.isAnimating -> {
                    secondOverlayView.start()
                }
            }
        } else {
            firstOverlayView?.stop()
            secondOverlayView?.stop()
        }
    }

    /**
     * Called only from setData, after the data field has been set.
     */
    private fun bindContent() {
        val safeTitleView = titleView
        if (safeTitleView != null) {
            val titleData = ZTextData.Companion.build(
                33,
                data?.titleData,
                colorResId = R.color.sushi_blue_500
            )
            safeTitleView.setData(titleData)
        }

        val safeSubtitleView = subtitleView
        if (safeSubtitleView != null) {
            val titleData = ZTextData.Companion.build(
                12,
                data?.subtitleData,
                colorResId = R.color.sushi_grey_800
            )
            safeSubtitleView.setData(titleData)
        }

        val safeLeftIconView = leftIconView
        if (safeLeftIconView != null) {
            // apply changes the data's own icon object, so the green 500 default stays on it for
            // later binds; with no leftIconData the icon gets null.
            val leftIconData = data?.leftIconData?.apply {
                if (color == null) {
                    color = ColorData("green", "500")
                }
            }
            safeLeftIconView.setIcon(leftIconData, size = getDimenPixelOffset(R.dimen.dimen_16, context))
        }
    }

    /**
     * While the flag is true, starting is left to an outside call to
     * toggleOverlayAnimations(true); otherwise every attach starts an idle, visible overlay.
     */
    override fun onAttachToWindow() {
        val shouldStartOverlayAnimations = data?.overlayContainerData?.startLottieAnimationWhenSnippetVisible == true
        if (!shouldStartOverlayAnimations) {
            toggleOverlayAnimations(shouldStart = true)
        }
    }

    /**
     * Reverses onAttachToWindow; the next attach starts the overlays again unless the flag has
     * been set to true.
     */
    override fun onDetachFromWindow() {
        firstAnimator?.cancel()
        secondAnimator?.cancel()
        toggleOverlayAnimations(shouldStart = false)
    }

    override fun setData(data: TimerSnippetDataType3?) {
        // A null argument is ignored, and the previous data and views stay as they were.
        data ?: return
        this.data = data
        // The margins go on the dummy view, not on this layout.
        dummyView.applyLayoutMargins(data.layoutConfigData)
        bindContent()

        val safeRightContainerTitle = rightContainerTitleView
        if (safeRightContainerTitle != null) {
            safeRightContainerTitle.setData(
                ZTextData.Companion.build(
                    10,
                    data.rightContainer?.topContainer?.titleData,
                    colorResId = R.color.sushi_grey_700
                )
            )
        }

        val safeRightContainerSubtitle = rightContainerSubtitleView
        if (safeRightContainerSubtitle != null) {
            safeRightContainerSubtitle.setData(
                ZTextData.Companion.build(
                    33,
                    data.rightContainer?.bottomContainer?.titleData,
                    colorResId = R.color.sushi_grey_900
                )
            )
        }

        val safeRightContainerTitleView = rightContainerTitleView
        if (safeRightContainerTitleView != null) {
            // Without a resolvable color the background is cleared, so a reused view drops the
            // previous item's color.
            val topContainerBgColor = resolveColor(context, data.rightContainer?.topContainer?.bgColor)
            if (topContainerBgColor != null) {
                safeRightContainerTitleView.setBackgroundColor(topContainerBgColor)
            } else {
                safeRightContainerTitleView.background = null
            }
        }

        // The shimmer state picks overlay 2 with the loading animation and hides overlay 1;
        // otherwise overlay 1 gets the initial animation and overlay 2 is hidden.
        val shouldOverlayInShimmerState = data.overlayContainerData?.isShimmerStateActive == true
        val safeOverlayView2 = overlayLottieView2
        val safeOverlayView1 = overlayLottieView1
        if (shouldOverlayInShimmerState) {
            safeOverlayView1?.setVisibility(GONE)
            safeOverlayView2?.bindAnimationData(data.overlayContainerData?.loadingStateAnimationData)
        } else {
            safeOverlayView2?.setVisibility(GONE)
            safeOverlayView1?.bindAnimationData(data.overlayContainerData?.initialStateAnimationData, 0)
        }

        // bind progressBar
        val progressBarView = progressBorderView
        if (progressBarView != null) {
            // Radius and width come from dp values in the data, converted to whole pixels, and
            // otherwise from dimension resources; the color falls back to blue 500.
            val borderRadius =
                data.rightContainer?.radius?.let { radius -> radius.dpToPxInt().toFloat() }
                    ?: context.resources.getDimension(R.dimen.sushi_spacing_macro)
            val borderColor = resolveColor(context, data.rightContainer?.borderColor)
                ?: ContextCompat.getColor(context, R.color.sushi_blue_500)
            val borderWidth = data.rightContainer?.borderWidth?.let { radius ->
                radius.dpToPxInt().toFloat()
            } ?: context.resources.getDimension(R.dimen.corner_radius_nano)
            // The clip outline takes an int width: a 2.6px resource width becomes 3, while
            // dp-derived widths are already whole numbers.
            val borderRes = borderWidth.roundToInt()
            applyClipOutline(
                radius = borderRadius,
                borderWidth = borderRes,
                containerView = rightContainerTitleView
            )
            progressBarView.setRadius(borderRadius)
            progressBarView.setDefaultStrokeColor(borderColor)
            progressBarView.setStrokeWidth(borderWidth)
            // A missing progress value draws as 0f.
            progressBarView.setProgress(data.rightContainer?.progress ?: 0f)
        }

        // Animation Handling
        if (data.overlayContainerData?.startLottieAnimationWhenSnippetVisible == true) {
            overlayLottieView1?.stop()
            overlayLottieView2?.stop()
        }

        // True when either animation has a non-empty url; for example, an empty initial url with a
        // set loading url still counts.
        val hasLottieUrlInTheContainer = !(data.overlayContainerData?.initialStateAnimationData?.url.isNullOrEmpty()
                && data.overlayContainerData?.loadingStateAnimationData?.url.isNullOrEmpty())

        // INVISIBLE keeps each view's space in the layout while the overlay is shown; the gradient
        // background is applied in every branch.
        if (hasLottieUrlInTheContainer) {
            titleView?.setVisibility(INVISIBLE)
            subtitleView?.setVisibility(INVISIBLE)
            rightContainerTitleView?.setVisibility(INVISIBLE)
            rightContainerSubtitleView?.setVisibility(INVISIBLE)
            leftIconView?.setVisibility(INVISIBLE)
            progressBorderView?.setVisibility(INVISIBLE)
            this@TimerSnippetType3View.setGradientBackground(
                data.gradientColorData,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
        } else {
            // The border shows only while the right container's title or subtitle is VISIBLE: a
            // GONE title with a VISIBLE subtitle still gives VISIBLE, and both hidden gives GONE.
            if (progressBarView != null) {
                val isTopContainerVisible =
                    rightContainerTitleView != null && rightContainerTitleView.getVisibility() == VISIBLE
                val isBottomContainerVisible =
                    rightContainerSubtitleView != null && rightContainerSubtitleView.getVisibility() == VISIBLE
                val isLottieAnimationActive = isTopContainerVisible || isBottomContainerVisible
                progressBarView.setVisibility(if (isLottieAnimationActive) VISIBLE else GONE)
                this@TimerSnippetType3View.setGradientBackground(
                    data.gradientColorData,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            } else {
                this@TimerSnippetType3View.setGradientBackground(
                    data.gradientColorData,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            }
        }
    }
}
