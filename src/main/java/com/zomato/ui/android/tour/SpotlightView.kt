/*
 * Covers the whole screen with a mask color, cuts a hole over one target at a time and shows text
 * beside it, working through a queue of TourStep objects. showNextStep takes the next step and
 * picks an eraser shape. When the eraser's reveal ends, it builds fresh details views, positions
 * them relative to the target, and animates a connector line whose end fades the details in. A tap
 * on the background or a next-button click calls advance, which fades the details out and calls
 * showNextStep again. A background tap on the last step fades the whole view out instead.
 * disableTouch blocks taps while transitions run, and stepIndex is the step number passed to the
 * listeners.
 */
package com.zomato.ui.android.tour

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.core.internal.TextConcat
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.NitroIconFontTextView
import com.zomato.android.zcommons.legacyViews.NitroTextView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.internal.listeners.DelayedClickListener
import com.zomato.ui.android.tour.eraserShape.Circle
import com.zomato.ui.android.tour.eraserShape.EraserShape
import com.zomato.ui.android.tour.eraserShape.RoundRect
import com.zomato.ui.android.tour.models.EraserType
import com.zomato.ui.android.tour.models.NextTouch
import com.zomato.ui.android.tour.models.SpotlightBounds
import com.zomato.ui.android.tour.models.SpotlightConfig
import com.zomato.ui.android.tour.models.TourStep
import com.zomato.ui.android.tour.target.DefaultTarget
import com.zomato.ui.android.tour.target.TourTarget
import com.zomato.ui.android.tour.utils.SpotlightUtils
import com.zomato.ui.android.tour.views.NormalLineAnimDrawable
import com.zomato.ui.atomiclib.utils.FontWrapper
import java.util.LinkedList
import kotlin.math.abs

class SpotlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    // current step
    private var currentStep: TourStep? = null
    /**
     * This is the zero-based index of the step being shown; it is raised only in advance.
     */
    private var stepIndex = 0
    /**
     * While this is true, onTouchEvent ignores taps but still consumes them. It is cleared 100 ms
     * after the next button's fade-in ends, or by FadeOutIntroAnim.
     */
    var disableTouch = false

    /**
     * These views are rebuilt in every reveal-end callback. The old pathView and detailsLayout are
     * removed first, so only one set is attached at a time.
     */
    private var pathView: View? = null
    private var detailsLayout: LinearLayout? = null
    private var titleView: NitroTextView? = null
    private var subtitleView: NitroTextView? = null
    private var nextButton: NitroIconFontTextView? = null

    /**
     * The layout params are recreated for each step. The later steps of that callback adjust their
     * width, margins and gravity.
     */
    private var fullScreenParams: FrameLayout.LayoutParams? = null
    private var containerParams: FrameLayout.LayoutParams? = null
    private var titleParams: LinearLayout.LayoutParams? = null
    private var subtitleParams: LinearLayout.LayoutParams? = null
    private var buttonParams: LinearLayout.LayoutParams? = null
    // style
    private val config = SpotlightConfig()

    // Data Queue
    internal val queue = LinkedList<TourStep>()

    // target
    private var target: TourTarget = DefaultTarget(null)

    //eraser
    private var eraser: EraserShape = Circle(duration = 0L, target = target as DefaultTarget, maskColor = 0)

    // paints
    private val overlayPaint = Paint()
    /**
     * This paint is passed to each step's NormalLineAnimDrawable to draw the connector line.
     */
    private val linePaint = Paint()

    // listeners
    var skipListener: (currentIndex: Int) -> Unit = {}
    /**
     * Receives the index of the step being left and what triggered the move. From advance it gets
     * the value before the increment; from fadeOutParent it gets the unchanged index.
     */
    var nextListener: (currentIndex: Int, nextTouch: NextTouch) -> Unit = { _, _ -> }
    /**
     * Fires when showNextStep finds the queue empty, or when the last step is dismissed by a
     * background tap. It does not fire when the back key skips the tour.
     */
    var finishListener: () -> Unit = {}
    var removeViewFromActivity: () -> Unit = {}

    /**
     * Sums measureText for the title, subtitle and button text at their configured sizes, then
     * adds the button margin and twice its padding. The reveal callback uses the result as a
     * vertical offset for the end of the line.
     */
    fun measureButtonWidth(containerWidth: Int): Int {
        return (SpotlightUtils.measureText(titleView?.text.toString(), containerWidth, config.titleSize) +
                SpotlightUtils.measureText(subtitleView?.text.toString(), containerWidth, config.subtitleSize) +
                SpotlightUtils.measureText(nextButton?.text.toString(), containerWidth, config.nextButtonSize) +
                ResourceUtils.i(R.dimen.tour_next_button_margin) +
                2 * ResourceUtils.i(R.dimen.tour_next_button_padding)).toInt()
    }

    /**
     * Blocks touch, reports the step being left, and fades the details and path out over
     * baseFadeDuration. It then calls showNextStep, which finishes the tour instead if the queue
     * is empty.
     */
    internal fun advance(nextTouch: NextTouch) {
        disableTouch = true
        // The post-increment means the listener sees the old index: leaving the first step reports
        // 0, and stepIndex becomes 1.
        nextListener.invoke(stepIndex++, nextTouch)
        detailsLayout?.startAnimation(
            SpotlightUtils.createFade(
                1F,
                0F,
                config.baseFadeDuration
            )
        )
        // Only this fade carries the end action, so the next step starts once the path has faded.
        // The details fade lasts just as long.
        pathView?.startAnimation(
            SpotlightUtils.createFade(1F,
                0F,
                config.baseFadeDuration,
                fadeEndAction = {
                    showNextStep()
                }
            ))
        // Starts the current eraser's animation alongside the fades; onDraw keeps repainting while
        // erase returns true.
        eraser.startErase()
    }

    /**
     * Public entry point, also used by FadeOutIntroAnim. Nothing is added to the view until the
     * eraser's reveal-end callback runs.
     */
    fun showNextStep() {
        if (queue.isEmpty()) {
            finishListener.invoke()
            removeViewFromActivity.invoke()
        } else {
            currentStep = queue.poll()
            currentStep?.let { d ->
                target = d.target.apply {
                    disableTouch = true
                    // The target size is held as Ints. The ratio tests convert to Double so that,
                    // for example, 110/100 gives 1.1 rather than integer 1.
                    val targetRectWidth = width()
                    val targetRectHeight = height()
                    // near-square targets get a circle, elongated ones a rounded rect
                    eraser = if (d.targetEraserType == EraserType.RECTANGLE) {
                        // An explicit RECTANGLE type uses the step's eraserRadius, or width/8 if
                        // none is set; a 200-px-wide target gets a 25-px corner radius.
                        RoundRect(
                            duration = config.baseFadeDuration,
                            maskColor = config.maskColor,
                            target = this,
                            targetRadius = d.eraserRadius ?: (targetRectWidth / 8f)
                        )
                    } else if (d.targetEraserType == EraserType.CIRCLE) {
                        Circle(
                            duration = config.baseFadeDuration,
                            maskColor = config.maskColor,
                            target = this
                        )
                    } else {
                        // In automatic mode, a zero width or height falls back to a circle.
                        // Otherwise the longer side divided by the shorter decides the shape, and
                        // a ratio of at most 1.1 counts as square.
                        if (targetRectWidth != 0 && targetRectHeight != 0) {
                            if (targetRectWidth > targetRectHeight) {
                                // For example, 110×100 gives a ratio of 1.1 and a Circle. 120×100
                                // gives 1.2 and a RoundRect with radius 100/8 = 12.5, one eighth
                                // of the shorter side.
                                if (targetRectWidth.toDouble() / targetRectHeight <= 1.1) {
                                    Circle(
                                        duration = config.baseFadeDuration,
                                        maskColor = config.maskColor,
                                        target = this
                                    )
                                } else {
                                    RoundRect(
                                        duration = config.baseFadeDuration,
                                        maskColor = config.maskColor,
                                        target = this,
                                        targetRadius = targetRectHeight / 8f
                                    )
                                }
                            } else if (targetRectHeight.toDouble() / targetRectWidth <= 1.1) {
                                // Equal sides also land here, with a ratio of 1.0.
                                Circle(
                                    duration = config.baseFadeDuration,
                                    maskColor = config.maskColor,
                                    target = this
                                )
                            } else {
                                RoundRect(
                                    duration = config.baseFadeDuration,
                                    maskColor = config.maskColor,
                                    target = this,
                                    targetRadius = targetRectWidth / 8f
                                )
                            }
                        } else {
                            Circle(
                                duration = config.baseFadeDuration,
                                maskColor = config.maskColor,
                                target = this
                            )
                        }
                    }
                    // This runs after the hole is revealed, and the previous step's faded views
                    // stay attached until this point.
                    eraser.setRevealEndListener {
                        val style = config
                        // The old views are removed before the fields are reassigned; otherwise
                        // they would remain with no reference left to remove them.
                        removeView(detailsLayout)
                        removeView(pathView)
                        fullScreenParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        containerParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        titleParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        subtitleParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        buttonParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        // The button gets the full margin on the left, right and bottom and half
                        // of it on top; 16 gives 16, 8, 16, 16.
                        val nextTouchMargin = ResourceUtils.h(R.dimen.tour_next_button_margin)
                        buttonParams?.setMargins(
                            nextTouchMargin, nextTouchMargin / 2, nextTouchMargin, nextTouchMargin
                        )

                        // The subtitle gets a quarter of this margin on top so it sits just under
                        // the title.
                        val titleSubtitlePadding = ResourceUtils.h(R.dimen.tour_title_subtitle_margin)
                        titleParams?.run {
                            leftMargin = titleSubtitlePadding
                            rightMargin = titleSubtitlePadding
                        }
                        subtitleParams?.run {
                            topMargin = titleSubtitlePadding / 4
                            leftMargin = titleSubtitlePadding
                            rightMargin = titleSubtitlePadding
                        }

                        pathView = View(context)
                        detailsLayout = LinearLayout(context)
                        titleView = NitroTextView(context)
                        subtitleView = NitroTextView(context)
                        nextButton = NitroIconFontTextView(context)
                        detailsLayout?.run {
                            orientation = LinearLayout.VERTICAL
                        }

                        titleView?.run {
                            setNitroTextViewType(5)
                            isAllCaps = false
                            typeface = FontWrapper.a(FontWrapper.Fonts.Semibold)
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, style.titleSize)
                            setTextColor(style.titleColor)
                            // The title, subtitle and button stay GONE until the line animation
                            // ends.
                            visibility = View.GONE
                        }
                        subtitleView?.run {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, style.subtitleSize)
                            setTextColor(style.subtitleColor)
                            typeface = FontWrapper.a(FontWrapper.Fonts.Regular)
                            isAllCaps = false
                            visibility = View.GONE
                        }
                        nextButton?.run {
                            setNitroTextViewType(13)
                            stateListAnimator = AnimatorInflater.loadStateListAnimator(
                                this.getContext(),
                                R.animator.scale_animator
                            )
                            isAllCaps = false
                            typeface = FontWrapper.a(FontWrapper.Fonts.Regular)
                            setTextColor(style.nextButtonColor)
                            background = this.getContext().getDrawable(R.drawable.tour_button_background)
                            val padding = ResourceUtils.h(R.dimen.tour_next_button_padding)
                            // The horizontal padding is 1.5 times the vertical; 10 px gives 15,
                            // 10, 15, 10.
                            setPadding((1.5 * padding).toInt(), padding, (1.5 * padding).toInt(), padding)
                            isAllCaps = false
                            setSingleLine(true)
                            visibility = View.GONE
                        }
                        nextButton?.setOnClickListener(DelayedClickListener(com.zomato.ui.android.tour.NextButtonListener(this@SpotlightView)))
                        // bound describes a vertical line at the target's left edge: bound.right
                        // is its x and bound.bottom its end y. For a target in the lower half, the
                        // line starts eraser.getMaxSize() above the center and ends 1.5× the
                        // measured size above the target's top. Otherwise it starts below the
                        // center and ends below the bottom.
                        val bound: SpotlightBounds = if (target.center().y >= height / 2) {
                            // A target right of the middle measures against x, since width −
                            // (width − x) is just x, the space left of the line. A target on the
                            // left measures against width − x; with width 1080 and x = 800 that
                            // gives 800 or 280.
                            if (isTargetOnRight()) {
                                SpotlightBounds(
                                    target.centerX() - (target.width() / 2),
                                    target.center().y - eraser.getMaxSize(),
                                    target.centerX() - (target.width() / 2),
                                    target.top() - 1.5f * measureButtonWidth((width - (width - (target.centerX() - (target.width() / 2)))).toInt())
                                )
                            } else {
                                // For example, a top of 900 and a measured size of 100 put the end
                                // at 900 − 150 = 750.
                                SpotlightBounds(
                                    target.centerX() - (target.width() / 2),
                                    target.center().y - eraser.getMaxSize(),
                                    target.centerX() - (target.width() / 2),
                                    target.top() - 1.5f * measureButtonWidth((width - (target.centerX() - (target.width() / 2))).toInt())
                                )
                            }
                        } else {
                            if (isTargetOnRight()) {
                                // Going down, the offset is halved: a bottom of 300 and a measured
                                // size of 100 give 1.5·100/2 + 300 = 375.
                                SpotlightBounds(
                                    target.centerX() - (target.width() / 2),
                                    target.center().y + eraser.getMaxSize(),
                                    target.centerX() - (target.width() / 2),
                                    1.5f * measureButtonWidth((width - (width - (target.centerX() - (target.width() / 2)))).toInt()) / 2 + target.bottom()
                                )
                            } else {
                                SpotlightBounds(
                                    target.centerX() - (target.width() / 2),
                                    target.center().y + eraser.getMaxSize(),
                                    target.centerX() - (target.width() / 2),
                                    1.5f * measureButtonWidth((width - (target.centerX() - (target.width() / 2))).toInt()) / 2 + target.bottom()
                                )
                            }
                        }
                        // container width
                        if (isTargetOnRight()) {
                            // The details box spans from x = 0 to the line, with its text
                            // right-aligned against the line; detailsLayout.x stays at 0.
                            containerParams?.width = (width - (width - bound.right)).toInt()
                            titleParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                            subtitleParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                            titleView?.gravity = Gravity.END
                            subtitleView?.gravity = Gravity.END
                            buttonParams?.run {
                                gravity = Gravity.END
                            }
                            // The box's top sits half a circle radius plus half the measured title
                            // size above the line's end.
                            detailsLayout?.y =
                                bound.bottom - ResourceUtils.i(R.dimen.tour_circle_radius) / 2 - SpotlightUtils.measureText(
                                    titleView?.text.toString(), containerParams?.width ?: 0, config.titleSize
                                ) / 2
                        } else {
                            // For a target on the left, the box starts at the line's x and fills
                            // the rest of the width.
                            containerParams?.width = (width - bound.right).toInt()
                            detailsLayout?.x = bound.right
                            detailsLayout?.y =
                                bound.bottom - ResourceUtils.i(R.dimen.tour_circle_radius) / 2 - SpotlightUtils.measureText(
                                    titleView?.text.toString(), containerParams?.width ?: 0, config.titleSize
                                ) / 2
                        }
                        // targets close to the horizontal middle get centered details
                        if (abs(target.center().x - width / 2) <= (32 * ResourceUtils.j().density).toInt()) {
                            // leftRight is the target's signed offset from the middle; at density
                            // 3, the 32-dp band is 96 px. When the offset is positive, the box is
                            // full width starting at x = leftRight. Otherwise it is width +
                            // 2·leftRight wide from 0, so 1080 with −40 gives 1000. Either way,
                            // the box's midpoint is the target's center.
                            val leftRight = (target.center().x - width / 2).toFloat()
                            containerParams?.width = if (leftRight > 0) {
                                width
                            } else {
                                (leftRight * 2 + width).toInt()
                            }
                            containerParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
                            titleView?.gravity = Gravity.CENTER_HORIZONTAL
                            subtitleView?.gravity = Gravity.CENTER_HORIZONTAL
                            titleParams?.gravity = Gravity.CENTER_HORIZONTAL
                            subtitleParams?.gravity = Gravity.CENTER_HORIZONTAL
                            buttonParams?.run {
                                gravity = Gravity.CENTER_HORIZONTAL
                                bottomMargin = ResourceUtils.i(R.dimen.tour_next_button_margin) / 2
                            }

                            detailsLayout?.x = if (leftRight > 0) leftRight else 0F
                            // For a target in the lower half, the box is raised above the line's
                            // end by measureButtonWidth, two circle radii and 16 dp. Otherwise it
                            // sits one radius plus 4 dp below the end.
                            if (target.center().y >= height / 2) {
                                detailsLayout?.y =
                                    bound.bottom - measureButtonWidth(
                                        containerParams?.width ?: 0
                                    ) - 2 * ResourceUtils.i(R.dimen.tour_circle_radius) - (16 * ResourceUtils.j().density).toInt()
                            } else {
                                detailsLayout?.y =
                                    bound.bottom + ResourceUtils.i(R.dimen.tour_circle_radius) + (4 * ResourceUtils.j().density).toInt()
                            }
                        }
                        titleView?.text = currentStep?.title
                        subtitleView?.text = currentStep?.subtitle
                        // The step's index is used as a string resource id for the button label.
                        // If its text equals R.string.next, the forward icon is added, using the
                        // button's text size minus 7. Otherwise the label is padded with a space
                        // on each side.
                        if (context.getString(currentStep?.index ?: 0) == context.getString(R.string.next)) {
                            nextButton?.setIconText(
                                TextConcat.join(" ", context.getString(currentStep?.index ?: 0)),
                                arrayOf(ResourceUtils.l(R.string.icon_font_forward)),
                                floatArrayOf((nextButton?.textSize ?: 0F) - 7F)
                            )
                        } else {
                            nextButton?.text =
                                " ${context.getString(currentStep?.index ?: 0)} "
                        }
                        // pathView fills the view so its drawable can draw the line in this view's
                        // coordinates. Details are added after it, so they draw on top.
                        addView(pathView, fullScreenParams)
                        addView(detailsLayout, containerParams)
                        detailsLayout?.run {
                            addView(titleView, titleParams)
                            addView(subtitleView, subtitleParams)
                            addView(nextButton, buttonParams)
                        }
                        // The drawable animates the line along bound over lineAnimDuration; its
                        // end listener starts the details fade-in.
                        val pathDrawable =
                            NormalLineAnimDrawable(linePaint, style.circleRadius).apply {
                                this.setLineAnimDuration(style.lineAnimDuration)
                                this.setPoints(listOf(bound))
                                this.setmListner(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        titleView?.startAnimation(
                                            SpotlightUtils.createFade(
                                                0F,
                                                1F,
                                                style.detailsFadeAnimDuration
                                            )
                                        )
                                        subtitleView?.startAnimation(
                                            SpotlightUtils.createFade(
                                                0F,
                                                1F,
                                                style.detailsFadeAnimDuration
                                            )
                                        )
                                        // Touch is blocked when this fade starts and re-enabled
                                        // 100 ms after it ends, which closes the disableTouch
                                        // cycle started for the step.
                                        nextButton?.startAnimation(
                                            SpotlightUtils.createFadeWithEnds(
                                                0F,
                                                1F,
                                                style.detailsFadeAnimDuration,
                                                {
                                                    disableTouch = true
                                                },
                                                {
                                                    Handler().postDelayed(
                                                        { disableTouch = false },
                                                        100L
                                                    )
                                                })
                                        )
                                        // The views were GONE since they were created; they become
                                        // visible here as their fades begin.
                                        titleView?.visibility = View.VISIBLE
                                        subtitleView?.visibility = View.VISIBLE
                                        nextButton?.visibility = View.VISIBLE
                                    }
                                })
                            }
                        // Starting the line begins the chain: line, then detail fades, then touch
                        // re-enabled.
                        pathView?.background = pathDrawable
                        pathDrawable.startLineAnim()
                    }
                }
            }
        }
    }

    /**
     * Fades the whole view out, then always calls removeViewFromActivity. With anim true (a tap on
     * the last step), it first calls nextListener with the unchanged stepIndex, then
     * finishListener. With false (a back-key skip), neither is called.
     */
    internal fun fadeOutParent(anim: Boolean, nextTouch: NextTouch) {
        val animationEnd =
            SpotlightUtils.createFade(
                1F,
                0F,
                config.baseFadeDuration,
                fadeEndAction = {
                    if (anim) {
                        nextListener.invoke(stepIndex, nextTouch)
                        finishListener.invoke()
                    }
                    removeViewFromActivity.invoke()
                })
        this.startAnimation(animationEnd)
    }

    /**
     * The back key is always consumed, whether or not config.canSkip allows the skip. Every other
     * key goes to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (config.canSkip) {
                disableTouch = true
                skipListener.invoke(stepIndex)
                fadeOutParent(false, NextTouch.BUTTON)
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * The test is strict, so a target exactly at width/2 counts as left.
     */
    private fun isTargetOnRight(): Boolean {
        return (target.center().x > width / 2)
    }


    /**
     * The eraser cuts the target's hole out of the mask using overlayPaint. While erase returns
     * true, invalidate keeps the animation drawing frame by frame.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(config.maskColor) // color to scrim the view
        if (eraser.erase(canvas, overlayPaint)) {
            invalidate()
        }
    }

    /**
     * Always returns true, so touches never pass to views beneath the tour. Only ACTION_UP while
     * touch is enabled acts: on an empty queue it fades the view out with callbacks, otherwise it
     * advances.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!disableTouch) {
            if (event.action == MotionEvent.ACTION_UP) {
                // Touch is blocked at once, so a second ACTION_UP before the transition starts is
                // ignored.
                disableTouch = true
                if (queue.isEmpty()) {
                    fadeOutParent(true, NextTouch.BACKGROUND)
                } else {
                    advance(NextTouch.BACKGROUND)
                }
            }
        }
        return true
    }

    /**
     * A click blocks touch and calls advance with NextTouch.BUTTON. On the last step that path
     * ends in showNextStep's empty-queue branch, without fadeOutParent's whole-view fade.
     */
    private class NextButtonListener(private val showcaseView: SpotlightView) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            showcaseView.disableTouch = true
            showcaseView.advance(NextTouch.BUTTON)
        }
    }
}
