/*
 * Toggles an image-text snippet between a collapsed and an expanded layout on click, animating its
 * image, overlay and surrounding views while the snippet's height changes. onClick first reports
 * the click action to the snippet's expandStateListener. It then picks a branch from the data's
 * shouldExpand and isExpanded flags: expand, collapse, or nothing more when shouldExpand is not
 * true. Each branch measures a target height, starts view property animations and runs the
 * snippet's height transition through playAnimation. It then flips isExpanded and notifies the
 * listener, so that flag alone decides what the next click does.
 */
package com.application.zomato.eduikit.imagetext.type7

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.orZero
import com.application.zomato.eduikit.utils.playAnimation
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.dpToPx
import kotlin.math.max

/**
 * Keeps no state of its own; every click reads the current data, listener and child views from
 * snippetView.
 */
class ExpandToggleClickListener(val snippetView: EdImageTextSnippetType7) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Total length in milliseconds; the staged fades use half of it, so with 400 each stage
        // lasts 200 ms.
        val animationDuration = 400L

        val expandStateListener = snippetView.expandStateListener
        val snippetData = snippetView.snippetData

        // Runs before any flag check, so the click action is reported on every click, even when
        // the snippet cannot expand.
        expandStateListener?.onActionItemClick3(
            snippetData?.clickAction
        )

        // The != true check treats a null isExpanded as collapsed, so a snippet whose flag is
        // unset expands on its first click.
        if (snippetData?.shouldExpand == true && snippetData.isExpanded != true) {
            val interpolator = AccelerateDecelerateInterpolator()

            val sidePadding = R.dimen.size_38.getDimensionOffset()
            val initHeight = snippetView.height
            // snippetData is non-null here because the condition above required shouldExpand ==
            // true; the height is measured for the full width with sidePadding on both sides.
            val toHeight = snippetData?.let {
                SnippetSizeUtils.measureImageTextSnippetHeight(
                    it,
                    (snippetView.width),
                    (sidePadding * 2)
                )
            } ?: initHeight

            snippetView.imageView?.apply {
                // Scale the image to the snippet width (minus side padding) and centre it vertically
                val originHeight = toHeight
                val originWidth = snippetView.width - (2 * sidePadding)

                // Example: snippet width 1000 px and sidePadding 100 px give originWidth 800; an
                // image 400 px wide gets scaleFactor 2.0.
                val scaleFactor = originWidth / width.toFloat()

                // Continuing the example, an image 300 px high scales to 600; with toHeight 900,
                // tempY is 300 and translationY is -150.
                val scaledHeight = height * scaleFactor
                val tempY = originHeight - scaledHeight
                // Scaling about the view's default centre pivot spreads width * (scaleFactor - 1)
                // / 2 to each side, here 200 px; adding sidePadding gives 300.
                val translationX = sidePadding + width * (scaleFactor - 1) / 2
                val translationY = -(tempY / 2)

                // Stays null when there is no expanded-state title, and orZero below then adds no
                // downward offset to the image.
                val topTextSize = snippetData?.expandedStateTopTitle?.let {
                    SnippetSizeUtils.measureTextHeight(
                        data = it,
                        width = snippetView.width,
                        verticalMargin = R.dimen.sushi_spacing_base.getDimensionOffset()
                    )
                }

                // The side and title views are shown fully transparent, offset and shrunk to 0.7
                // first, so the delayed animations below fade, slide and grow them into place.
                snippetView.topTextView?.visibility = View.VISIBLE
                snippetView.leftView?.visibility = View.VISIBLE
                snippetView.rightView?.visibility = View.VISIBLE
                snippetView.extraLeftView?.visibility = View.VISIBLE
                snippetView.extraRightView?.visibility = View.VISIBLE

                snippetView.topTextView?.alpha = 0f
                snippetView.rightView?.alpha = 0f
                snippetView.extraLeftView?.alpha = 0f
                snippetView.extraRightView?.alpha = 0f
                snippetView.leftView?.alpha = 0f

                // The title starts below its resting place and the side views start above it; with
                // toHeight 900 the offset is 180 px.
                snippetView.topTextView?.translationY = toHeight / 5f
                snippetView.leftView?.translationY = -toHeight / 5f
                snippetView.rightView?.translationY = -toHeight / 5f
                snippetView.extraLeftView?.translationY = -toHeight / 5f
                snippetView.extraRightView?.translationY = -toHeight / 5f

                snippetView.leftView?.scaleX = .7f
                snippetView.rightView?.scaleX = .7f
                snippetView.extraLeftView?.scaleX = .7f
                snippetView.extraRightView?.scaleX = .7f

                snippetView.leftView?.scaleY = .7f
                snippetView.rightView?.scaleY = .7f
                snippetView.extraLeftView?.scaleY = .7f
                snippetView.extraRightView?.scaleY = .7f

                // The overlay fades out over the first half, before the side views begin at their
                // half-duration delay.
                snippetView.overlayView?.animate()?.alpha(0f)?.setInterpolator(interpolator)
                    ?.setDuration(animationDuration / 2)?.setStartDelay(0L)

                snippetView.imageView
                    ?.animate()
                    ?.translationX(translationX)
                    ?.translationY(translationY + topTextSize.orZero())
                    ?.setInterpolator(interpolator)
                    ?.scaleX(scaleFactor)
                    ?.scaleY(scaleFactor)
                    ?.setDuration(animationDuration)

                // The height change uses the same duration and interpolator as the image
                // animation, so the snippet grows in step with the image.
                playAnimation(
                    animationDuration,
                    snippetView.transitionToExpandState(initHeight, toHeight, this@ExpandToggleClickListener.snippetView),
                    interpolator = interpolator
                )
                snippetView.topTextView
                    ?.animate()
                    ?.translationY(0f)
                    ?.alpha(1f)
                    ?.setInterpolator(interpolator)
                    ?.setStartDelay(animationDuration / 2)
                    ?.setDuration(animationDuration / 2)
                snippetView.leftView
                    ?.animate()
                    ?.scaleX(1f)
                    ?.scaleY(1f)
                    ?.translationY(0f)
                    ?.alpha(1f)
                    ?.setInterpolator(interpolator)
                    ?.setStartDelay(animationDuration / 2)
                    ?.setDuration(animationDuration / 2)
                snippetView.rightView
                    ?.animate()
                    ?.scaleX(1f)
                    ?.scaleY(1f)
                    ?.translationY(0f)
                    ?.alpha(1f)
                    ?.setInterpolator(interpolator)
                    ?.setStartDelay(animationDuration / 2)
                    ?.setDuration(animationDuration / 2)
                snippetView.extraLeftView
                    ?.animate()
                    ?.scaleX(1f)
                    ?.scaleY(1f)
                    ?.translationY(0f)
                    ?.alpha(1f)
                    ?.setInterpolator(interpolator)
                    ?.setStartDelay(animationDuration / 2)
                    ?.setDuration(animationDuration / 2)
                snippetView.extraRightView
                    ?.animate()
                    ?.scaleX(1f)
                    ?.scaleY(1f)
                    ?.translationY(0f)
                    ?.alpha(1f)
                    ?.setInterpolator(interpolator)
                    ?.setStartDelay(animationDuration / 2)
                    ?.setDuration(animationDuration / 2)
            }

            // Set as soon as the animations start, not when they end, so a click during the
            // animation already takes the collapse branch.
            snippetData?.isExpanded = true
            expandStateListener?.onSnippetExpanded()

            return
        }

        // Reached only when shouldExpand is true and isExpanded is true, which makes this the
        // collapse path.
        if (snippetData?.shouldExpand == true) {
            val initialHeight = snippetView.height
            // Collapsed height is the larger of the image height and the container snippet height.
            // The container is measured in the width left after the image and one base spacing.
            // For example, 360 px and 280 px give 360; with neither present it is 0.
            val maxHeight = snippetData?.let { data ->
                max(
                    data.imageData?.height?.dpToPx() ?: 0,
                    data.containerSnippetDataType1?.let { container ->
                        SnippetSizeUtils.measureContainerSnippetHeight(
                            type = container,
                            width = snippetView.width - R.dimen.sushi_spacing_base.getDimensionOffset() - (data.imageData?.width?.dpToPx() ?: 0)
                        )
                    } ?: 0
                )
            } ?: initialHeight
            val interpolator = AccelerateDecelerateInterpolator()

            // Reverses the expand order: the overlay fades back in during the second half, after
            // the views below have faded out.
            snippetView.overlayView
                ?.animate()
                ?.alpha(1f)
                ?.setInterpolator(interpolator)
                ?.setDuration(animationDuration / 2)
                ?.setStartDelay(animationDuration / 2)

            snippetView.imageView
                ?.animate()
                ?.scaleX(1f)
                ?.scaleY(1f)
                ?.setInterpolator(interpolator)
                ?.translationX(0f)
                ?.translationY(0f)

            // The later translationY call replaces the earlier one, so the title ends at
            // initialHeight / 5 below its place while fading out in the first half.
            snippetView.topTextView
                ?.animate()
                ?.translationY(0f)
                ?.alpha(0f)
                ?.translationY(initialHeight / 5f)
                ?.setInterpolator(interpolator)
                ?.setStartDelay(0L)
                ?.setDuration(animationDuration / 2)
            // The side views move up by initialHeight / 5 and fade out in the first half; unlike
            // expand, their scale is not animated here.
            snippetView.leftView
                ?.animate()
                ?.translationY(0f)
                ?.alpha(0f)
                ?.translationY(-initialHeight / 5f)
                ?.setInterpolator(interpolator)
                ?.setStartDelay(0L)
                ?.setDuration(animationDuration / 2)
            snippetView.rightView
                ?.animate()
                ?.translationY(0f)
                ?.alpha(0f)
                ?.translationY(-initialHeight / 5f)
                ?.setInterpolator(interpolator)
                ?.setStartDelay(0L)
                ?.setDuration(animationDuration / 2)
            snippetView.extraLeftView
                ?.animate()
                ?.translationY(0f)
                ?.alpha(0f)
                ?.translationY(-initialHeight / 5f)
                ?.setInterpolator(interpolator)
                ?.setStartDelay(0L)
                ?.setDuration(animationDuration / 2)
            snippetView.extraRightView
                ?.animate()
                ?.translationY(0f)
                ?.alpha(0f)
                ?.translationY(-initialHeight / 5f)
                ?.setInterpolator(interpolator)
                ?.setStartDelay(0L)
                ?.setDuration(animationDuration / 2)

            // Shrinks the snippet from its current height to maxHeight over the full duration,
            // alongside the fades.
            playAnimation(
                animationDuration,
                snippetView.transitionToCollapseState(initialHeight, maxHeight, snippetView),
                interpolator = interpolator
            )

            // Clearing the flag makes the next click take the expand branch again.
            snippetData?.isExpanded = false
            expandStateListener?.onSnippetCollapsed()
        }
    }
}
