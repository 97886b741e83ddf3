/*
 * Builds a horizontal stepper inside a ConstraintLayout. For each index it adds a circular
 * progress frame, with text, image and icon stacked, and a subtitle beneath it, then a connecting
 * separator. Each new view is chained to the end of the one before through previousId. Links are
 * constrained at once with a ConstraintSet, while frame and subtitle constraints wait for a
 * pre-draw pass in ProgressTextLayoutRunnable, which reads the subtitle's measured width. One
 * link, chosen by animatedConnectedLinkIndex, is posted to TimelineDispatchRunnable to grow its
 * width, and every non-null setData call clears and rebuilds all children.
 */
package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.OneShotPreDrawListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * All building happens in setData, so the view keeps no per-item state between binds.
 */
class TimelineProgressStepperView : ConstraintLayout, DataBindable<ZTimelineProgressStepperData> {
    private val picoSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
    private val nanoSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    /**
     * This is public because ProgressTextLayoutRunnable uses it as the gap between a progress
     * frame and its subtitle.
     */
    val microSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    private val baseSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    /**
     * This is the diameter of each progress frame when the data gives no progressViewSize.
     */
    private val defaultProgressSize = context.resources.getDimensionPixelSize(R.dimen.size_40)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // The view fills its parent's width and wraps its height. The fallback link width in
        // setData reads this.width, which is only known after layout.
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also { layoutParams = it }
    }

    /**
     * Null data leaves the existing children in place. Any other data first drops every child, so
     * repeated binds never stack views.
     */
    override fun setData(data: ZTimelineProgressStepperData?) {
        val timelineProgressData = data ?: return
        removeAllViews()
        var previousId: Int? = null
        val steps = timelineProgressData.timelineProgressStepperData?.size ?: 0
        val links = timelineProgressData.connectingLink?.size ?: 0
        // The larger list size drives the loop, so steps and links may differ in count; for
        // example, 4 steps and 3 links give a total of 4.
        val total = steps.coerceAtLeast(links)
        // With both lists empty or missing, the view stays empty after removeAllViews.
        if (total == 0) {
            return
        }
        // This size is both the width and the height of each frame, and it is also the basis for
        // the corner radius and the subtitle's max width.
        val progressSize = timelineProgressData.progressViewSize ?: defaultProgressSize
        // A zero or missing link size is derived from the current width: e.g. width 600, size 40,
        // 5 items gives (600 - 200) / 4 = 100. With one item the divisor is taken as 1, and before
        // layout this.width is 0 so the value is negative.
        val width = timelineProgressData.connectingViewSize
            ?.let { if (it == 0) null else it }
            ?: ((this.width - (progressSize * total)) / (total - 1).coerceAtLeast(1))

        // The range is inclusive, so indices run from 0 to total, one pass beyond the larger list.
        // In each pass the step at that index is added before the link at the same index, giving
        // the order step, link, step, link.
        for (i in DEFAULT_INDEX..total) {
            val progress = timelineProgressData.timelineProgressStepperData?.let { CollectionUtils.safeGet(i, it) }
            val connectingLink = timelineProgressData.connectingLink?.let { CollectionUtils.safeGet(i, it) }
            progress?.let {
                val areTextsCenterAligned = timelineProgressData.areSubtitlesCenterAligned == true
                val marginStartProgressView = timelineProgressData.marginStartForProgressView

                // Creating Child Views
                val progressChildFrameLayout = FrameLayout(context)
                // Set layout params to be ConstraintLayout.LayoutParams with custom margin start
                // for the first view if areTextsCenterAligned is true
                if (i == 0
                    && areTextsCenterAligned
                    && marginStartProgressView != null
                ) {
                    // Only the first frame gets a left margin, and only when subtitles are centred
                    // and a start margin is given.
                    ConstraintLayout.LayoutParams(progressSize, progressSize).apply {
                        leftMargin = marginStartProgressView
                    }.also {
                        progressChildFrameLayout.layoutParams = it
                    }
                } else {
                    progressChildFrameLayout.layoutParams =
                        ConstraintLayout.LayoutParams(progressSize, progressSize)
                }
                // A radius of half the side on a square frame makes it a circle. Dashed borders
                // also pass dash values, while other border types pass null for both.
                val colorData = ZColorData.create(it.bg_color)
                // Background and border of the progress frame Layout
                ViewUtils.setRoundedRectBackground(
                    progressChildFrameLayout,
                    colorData.getColor(context),
                    (progressSize / 2).toFloat(),
                    ZColorData.create(it.border?.colors?.firstOrNull()).getColor(context),
                    picoSpacing,
                    if (it.border_type == "dashed") nanoSpacing.toFloat() else null,
                    if (it.border_type == "dashed") microSpacing.toFloat() else null
                )
                // Setting text view
                val textView = ZTextView(context).apply {
                    // Text, image and icon each fill the frame and are added in that order, so
                    // later ones draw over earlier ones.
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    gravity = Gravity.CENTER
                }.also { text ->
                    ViewUtils.setTextData(text, ZTextData.Companion.build(23, it.title))
                }
                progressChildFrameLayout.addView(textView)
                // Setting image view
                val image = ZRoundedImageView(context).apply {
                    val imageSize = microSpacing
                    // The image is inset by the micro spacing on all four sides, leaving a ring of
                    // the frame's background visible around it.
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).also {
                        it.rightMargin = imageSize
                        it.leftMargin = imageSize
                        it.topMargin = imageSize
                        it.bottomMargin = imageSize
                        layoutParams = it
                    }
                }.also { image ->
                    ViewUtils.setImageData(image, it.image, null)
                }
                progressChildFrameLayout.addView(image)
                // Setting icon view
                val icon = ZIconFontTextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }.also { icon ->
                    ViewUtils.setIconData(icon, it.icon)
                    icon.gravity = Gravity.CENTER
                }
                progressChildFrameLayout.addView(icon)
                // Id used to constrain the views that follow
                progressChildFrameLayout.id = generateViewId()
                // TextView below the progress view in TimelineView
                val subtitle = ZTextView(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    val extraSpace = baseSpacing
                    // The subtitle may span its frame plus one link, minus base spacing. For
                    // example, a link of 100, a frame of 40 and base spacing of 16 give a cap of
                    // 124.
                    val textViewMaxWidth = width + (progressSize - extraSpace)
                    ViewUtils.setTextData(this, ZTextData.Companion.build(23, it.subtitle))
                    this.gravity = Gravity.CENTER
                    this.maxWidth = textViewMaxWidth
                }.also {
                    it.id = generateViewId()
                }
                // Add the progress and text views in the Parent View in right order
                previousId?.let {
                    // Both branches add the frame before its subtitle, so the child order does not
                    // depend on whether a previous view exists.
                    addView(progressChildFrameLayout)
                    addView(subtitle)
                } ?: kotlin.run {
                    addView(progressChildFrameLayout)
                    addView(subtitle)
                }
                // Constraints are applied once the text view's width is known
                OneShotPreDrawListener.add(
                    subtitle,
                    ProgressTextLayoutRunnable(
                        subtitle,
                        this,
                        progressChildFrameLayout,
                        previousId,
                        progressSize,
                        i,
                        total,
                        areTextsCenterAligned
                    )
                )
                // The next link, or the next frame if there is no link, is constrained to this
                // frame's end.
                previousId = progressChildFrameLayout.id
            }
            connectingLink?.let {
                // Creating connecting link child view: Separator
                val linkFrameLayout = FrameLayout(context)
                // Dashed links use the thinner pico height. The width is the shared link width
                // computed above, taken from connectingViewSize or from the current view width.
                val linkHeight = if (it.type == "dashed") picoSpacing else microSpacing
                val lp = ConstraintLayout.LayoutParams(width, linkHeight)
                linkFrameLayout.layoutParams = lp
                val linkView = ZSeparator(context)
                val linkLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                linkView.layoutParams = linkLayoutParams
                linkView.setSeparatorType(if (it.type == "dashed") 4 else 0)
                linkView.setSeparatorColor(ZColorData.create(it.color).getColor(context))
                linkFrameLayout.addView(linkView)
                // Integrate the Link Child View into the Parent View
                linkFrameLayout.id = generateViewId()
                addView(linkFrameLayout)
                // Cloning the current layout keeps the constraints already set on earlier
                // children. The link's start goes to the previous view's end, or to the parent's
                // start when it comes first. Its top and bottom tie to the previous view, so it
                // sits on that view's vertical centre.
                ConstraintSet().apply {
                    clone(this@TimelineProgressStepperView)
                    val startTargetId = previousId ?: PARENT_ID
                    connect(
                        linkFrameLayout.id, START, startTargetId,
                        previousId?.let { END } ?: START
                    )
                    connect(linkFrameLayout.id, TOP, previousId ?: 0, TOP)
                    connect(linkFrameLayout.id, BOTTOM, previousId ?: 0, BOTTOM)
                }.also {
                    it.applyTo(this)
                    // From here on the link is the anchor, so the following frame starts at the
                    // link's end.
                    previousId = linkFrameLayout.id
                    //animation handling
                    val animateId = timelineProgressData.animatedConnectedLinkIndex
                    // animatedConnectedLinkIndex counts from 1, so a value of 2 animates the link
                    // at index 1. The separator is posted rather than animated here, so its width
                    // is read on a later turn of the main loop.
                    linkFrameLayout?.let { linkLayoutFrameLayout ->
                        if (animateId != null && i == animateId - 1) {
                            linkLayoutFrameLayout.getChildAt(0)?.let { linkView ->
                                linkView.post(
                                    TimelineDispatchRunnable(
                                        this,
                                        0,
                                        linkView,
                                        timelineProgressData
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * DEFAULT_INDEX is the starting index of the build loop in setData.
     */
    companion object {
        const val DEFAULT_INDEX = 0

    }
}
