/*
 * Renders one collapsible accordion header row: an optional left image in a bordered frame, a
 * title, subtitle and right title, a right icon that rotates with the expanded state, and a
 * shimmer shown in place of the subtitle while extra info loads. setData stores the bound object
 * in data, binds every child view and then calls updateExpansion(false), so styling and padding
 * match the expanded flag without animation. Later, updateExpansion(true) and animateLeftImage
 * animate a toggle, reading the expanded state from data, so setData must come first. Taps on the
 * row or on the icon go to AccordionInteraction with the current data, and the shown code never
 * changes the expanded flag itself. One left-image animator is shared: each new animation cancels
 * the previous one, and so does detaching the view.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type7

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundAndStrokeColor
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setStyle
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * interaction is a constructor-only val, so a view inflated from XML (the attrs overloads) keeps
 * it null and taps are ignored.
 */
class AccordionSnippetType7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: AccordionInteraction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType7> {

    private val defaultIconColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
    private val transparentColor = ContextCompat.getColor(context, R.color.color_transparent)
    private val expandedBackgroundColor = ContextCompat.getColor(context, R.color.sushi_grey_050)
    private val whiteColor = ContextCompat.getColor(context, R.color.sushi_white)
    private val greyBorderColor = ContextCompat.getColor(context, R.color.sushi_grey_200)
    /**
     * Float value used as the container's corner radius in both expanded and collapsed styles.
     */
    private val extraSpacing = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_five)
    private val macroSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    internal val femtoSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    internal val baseSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    /**
     * Bottom padding of the collapsed state; the padding animations start from or end at this
     * value.
     */
    private val collapsedBottomPadding = getDimensionSize(R.dimen.dimen_20)
    private val animationDuration = 200L

    /**
     * The layout must be inflated before the findViewById initializers below, since Kotlin runs
     * property initializers and init blocks in declaration order; moving this block down would
     * leave every view reference null.
     */
    init {
        inflate(context, R.layout.layout_accordion_snippet_type_7, this)
    }

    private val container: ConstraintLayout? = findViewById(R.id.container)
    private val titleView: ZTextView? = findViewById(R.id.title)
    private val subtitleView: ZTextView? = findViewById(R.id.subtitle)
    private val rightTitleView: ZTextView? = findViewById(R.id.right_title)
    internal val rightIconView: ZIconFontTextView? = findViewById(R.id.right_icon)
    private val leftContainer: FrameLayout? = findViewById(R.id.left_container)
    private val leftImageView: ZRoundedImageView? = findViewById(R.id.left_image)
    private val shimmerView: ShimmerView? = findViewById(R.id.shimmer_container)
    private val extraPaddingView: View? = findViewById(R.id.extra_padding)

    /**
     * Shared by animateLeftImage to animate the container's child bounds when the left container
     * appears or disappears.
     */
    private val boundsTransition =
        TransitionSet().apply {
            addTransition(ChangeBounds())
            setInterpolator(FastOutSlowInInterpolator())
        }

    init {
        clipToPadding = false
        clipChildren = false
        container?.setBackgroundAndStrokeColor(
            ContextCompat.getColor(context, R.color.sushi_grey_400),
            ContextCompat.getColor(context, R.color.sushi_grey_400),
        )
        // data is read when the tap happens, so the most recently bound object is sent; before any
        // setData the tap does nothing.
        setOnClickListener {
            data?.let { interaction?.handleAccordionSnippetType7Tap(it) }
        }
    }

    /**
     * The last bound item; updateExpansion and animateLeftImage read its expanded and
     * shouldToggleLeftImage flags.
     */
    internal var data: AccordionSnippetDataType7? = null

    override fun setData(data: AccordionSnippetDataType7?) {
        this.data = data
        // A null or blank image URL hides the frame; otherwise the image loads and a null
        // castImageAsDrawable counts as false. The visibility set here is overridden by the
        // setLeftImageVisible call at the end of setData.
        leftContainer?.run {
            val imageUrl = data?.headerData?.leftImage?.url
            if (imageUrl.isNullOrBlank()) {
                isVisible = false
            } else {
                leftImageView?.let {
                    SnippetViewUtils.setImageData(
                        imageData = data?.headerData?.leftImage,
                        imageView = it,
                        widthId = R.dimen.size_36,
                        isImageAsSvg = data?.castImageAsDrawable ?: false,
                    )
                }
                leftImageView?.cornerRadius = resources.getDimension(R.dimen.sushi_spacing_macro)
                this.setStyle(
                    ContextCompat.getColor(context, R.color.sushi_white),
                    resources.getDimension(R.dimen.corner_radius),
                    ContextCompat.getColor(context, R.color.sushi_grey_200),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                )
                this.isVisible = true
            }
        }
        titleView?.setData(
            ZTextData.build(
                34,
                data?.headerData?.titleData,
                colorRes = R.color.sushi_grey_800,
            ),
        )
        subtitleView?.setData(
            ZTextData.build(
                22,
                data?.headerData?.subtitleData,
                colorRes = R.color.sushi_grey_700,
            ),
        )
        rightTitleView?.setData(
            ZTextData.build(
                32,
                data?.headerData?.rightTitle,
                colorRes = R.color.sushi_grey_400,
            ),
        )
        // The icon is turned 180 degrees when expanded and 0 otherwise; if rightIcon is null, the
        // elvis branch hides it instead.
        data?.headerData?.rightIcon?.let { iconData ->
            rightIconView?.apply {
                isVisible = true
                val rotation = if (data?.expanded == true) 180 else 0
                this.rotation = rotation.toFloat()
                text = iconData.code
                setTextColor(context?.resolveColor(iconData.color) ?: defaultIconColor)
                setOnClickListener {
                    // Reads the outer view's data at tap time rather than capturing the parameter,
                    // so a later rebind is respected.
                    this@AccordionSnippetType7View.data?.let { interaction?.handleAccordionSnippetType7Tap(it) }
                }
                setTextSize(macroSpacing.toFloat())
            }
        } ?: rightIconView?.run { isVisible = false }
        // Binding never animates; animated changes come only from an explicit
        // updateExpansion(true).
        updateExpansion(false)

        // The shimmer shows only when a fetch is wanted and isAdditionalInfoFetched is exactly
        // false; a null value leaves the shimmer hidden and the subtitle visible.
        val isShimmerVisible = data?.shouldFetchAdditionalInfo == true && data?.isAdditionalInfoFetched == false
        shimmerView?.isVisible = isShimmerVisible
        subtitleView?.isVisible = !isShimmerVisible

        // With toggling enabled, the image shows only when expanded is exactly false, so a null
        // expanded hides it; without toggling, visibility follows whether a URL is present.
        if (data?.headerData?.shouldToggleLeftImage == true) {
            setLeftImageVisible(data?.expanded == false)
        } else {
            setLeftImageVisible(!data?.headerData?.leftImage?.url.isNullOrBlank())
        }
    }

    /**
     * Cancels any running fade first, so rapid toggles never leave two animators on the same view.
     */
    fun animateLeftImage(isExpanded: Boolean) {
        leftImageAnimator?.cancel()
        leftImageAnimator = null
        val animationData = data
        if (animationData?.headerData?.shouldToggleLeftImage != true) {
            return
        }
        leftContainer?.let {
            leftImageAnimator =
                if (isExpanded) {
                    AnimatorUtil.getFadeOutAnimator(it)
                } else {
                    AnimatorUtil.getFadeInAnimator(it, 300L)
                }
            // Visibility is switched at once and the fade plays on top of it, so the final state
            // is correct even when the view is detached and no animation starts.
            if (isExpanded) {
                it.visibility = GONE
                extraPaddingView?.visibility = GONE
            } else {
                it.visibility = VISIBLE
                extraPaddingView?.visibility = VISIBLE
            }
            if (isAttachedToWindow) {
                // setDuration overrides the 300 ms given to the fade-in, so both directions run
                // for 500 ms.
                leftImageAnimator?.setDuration(500L)?.start()
            }
            container?.let { cons -> TransitionManager.beginDelayedTransition(cons, boundsTransition) }
        }
    }

    /**
     * Expanded means a transparent container with a transparent stroke on a light grey outer
     * background; collapsed means a white container with a grey border on a transparent outer
     * background.
     */
    fun updateExpansion(animate: Boolean) {
        val animationData = data
        if (animationData?.expanded == true) {
            container?.setStyle(
                transparentColor,
                extraSpacing,
                transparentColor,
                strokeWidth,
            )
            if (animate) {
                // Bottom padding moves from collapsedBottomPadding to macroSpacing, and the
                // listener sets top to max(0, 2 × baseSpacing − bottom). For example, with base
                // 16, macro 8 and collapsed 20, top goes from 12 to 24.
                ValueAnimator.ofInt(collapsedBottomPadding, macroSpacing).apply {
                    cancel()
                    duration = animationDuration
                    interpolator = AccelerateInterpolator()
                    addUpdateListener(
                        PaddingAnimatorUpdateListener(
                            targetView = this@AccordionSnippetType7View,
                            startPadding = baseSpacing * 2,
                        ),
                    )
                }.start()
            } else {
                // Without animation, expanded gets femtoSpacing at top and bottom and baseSpacing
                // at the sides.
                setPadding(baseSpacing, femtoSpacing, baseSpacing, femtoSpacing)
            }
            setBackgroundColor(expandedBackgroundColor)
        } else {
            container?.setStyle(
                whiteColor,
                extraSpacing,
                greyBorderColor,
                strokeWidth,
            )
            if (animate) {
                // Reverse move, with top = max(0, baseSpacing − bottom). With base 16, macro 8 and
                // collapsed 20, top starts at 8 and clamps to 0 once bottom passes 16.
                ValueAnimator.ofInt(macroSpacing, collapsedBottomPadding).apply {
                    cancel()
                    duration = animationDuration
                    interpolator = AccelerateInterpolator()
                    addUpdateListener(
                        PaddingAnimatorUpdateListener(
                            targetView = this@AccordionSnippetType7View,
                            startPadding = baseSpacing,
                        ),
                    )
                }.start()
            } else {
                // Collapsed keeps femtoSpacing on top and the larger collapsedBottomPadding below.
                setPadding(baseSpacing, femtoSpacing, baseSpacing, collapsedBottomPadding)
            }
            setBackgroundColor(transparentColor)
        }
    }

    fun setLeftImageVisible(isVisible: Boolean) {
        if (isVisible) {
            leftContainer?.visibility = VISIBLE
            extraPaddingView?.visibility = VISIBLE
        } else {
            leftContainer?.visibility = GONE
            extraPaddingView?.visibility = GONE
        }
        // Alpha is set directly so the container's opacity always matches its visibility, whatever
        // an earlier fade left behind.
        leftContainer?.alpha = if (isVisible) 1f else 0f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running fade so it doesn't keep driving the left container after the view leaves
        // the window.
        leftImageAnimator?.cancel()
        leftImageAnimator = null
    }

    // Applies the animated value as bottom padding and reduces the top padding accordingly.
    private class PaddingAnimatorUpdateListener(
        val targetView: View,
        private val startPadding: Int,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            // The value is an Int because both padding animators are created with
            // ValueAnimator.ofInt.
            val newBottom = valueAnimator.animatedValue as Int
            val paddingLeft = targetView.paddingLeft
            val paddingRight = targetView.paddingRight
            // Keeps the top padding from going negative when the animated bottom exceeds
            // startPadding.
            val paddingTop = if (startPadding - newBottom >= ZERO_VALUE) startPadding - newBottom else ZERO_VALUE
            targetView.setPadding(paddingLeft, paddingTop, paddingRight, newBottom)
        }
    }

    /**
     * Holds the single current fade animator; it is used only inside methods, so declaring it
     * after the init blocks is harmless.
     */
    private var leftImageAnimator: Animator? = null

    interface AccordionInteraction {
        /**
         * Called for taps on the whole view and on the right icon, with the data bound at the
         * moment of the tap.
         */
        fun handleAccordionSnippetType7Tap(data: AccordionSnippetDataType7)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
