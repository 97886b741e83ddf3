/*
 * Binds V3ImageTextSnippetType6Data to an inflated layout holding a tag, titles, a middle image
 * row, an optional gradient button and an optional bottom strip. setData is the entry point: it
 * stores the item in snippetData, resets the cached border gradient and any shine animator, and
 * then fills or hides each section in turn. dispatchDraw reads snippetData on every frame to paint
 * an optional border behind the children, reusing shared path, paint and corner buffers. A
 * one-time shine over the bottom title is posted from setData, and titleShine is public so
 * TitleShineAnimatorListener can hide it when an animation stops.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.drawBorder
import com.zomato.ui.atomiclib.utils.intDpToPx
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils


/**
 * Button clicks go to interaction; with the default null listener the button can still take
 * clicks, but nothing is reported.
 */
class V3ImageTextSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: ButtonClickListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetType6Data> {

    private val tag2: ZTag
    private val title: ZTextView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    internal val bottomButtonContainer: View
    private val buttonText: ZTextView
    private val container: ViewGroup
    private val bottomContainer: LinearLayout
    private val bottomContainerTitle: ZTextView
    private val bottomContainerSeparator: View
    val titleShine: View
    /**
     * Gradient returned by drawBorder and handed back on the next draw; setData sets it to null so
     * a new bind does not reuse the previous item's gradient.
     */
    private var shimmerGradient: LinearGradient? = null
    /**
     * Last bound item; dispatchDraw reads its border on each frame, and the button click handler
     * reads it at click time.
     */
    internal var snippetData: V3ImageTextSnippetType6Data? = null
    private var shimmerAnimator: ObjectAnimator? = null

    private val leftImage: ZRoundedImageView
    private val middleContainerTitle: ZTextView
    private val middleContainerSubtitle1: ZTextView
    private val middleContainerSubtitle2: ZTextView

    /**
     * Path, bounds, paint and corners are scratch objects that every dispatchDraw call reuses
     * instead of allocating new ones per frame.
     */
    val path = Path()
    val bounds = Rect()
    val paint = Paint().apply { style = Paint.Style.STROKE }
    /**
     * Eight values, an x and a y radius for each of the four corners, all filled with one radius
     * in dispatchDraw.
     */
    val corners = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private val picoSpacing: Int
    /**
     * Read once at construction; cornerRadius is the fallback radius for the border, the top
     * gradient and the bottom strip.
     */
    private val cornerRadius: Float
    val shimmerColors = intArrayOf(
        Color.parseColor("#00000000"),
        Color.parseColor("#22000000"),
        Color.parseColor("#44000000"),
        Color.parseColor("#22000000"),
        Color.parseColor("#00000000")
    )

    init {
        // The layout is inflated into this view first, because every findViewById below looks up
        // children of that layout.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_6, this)

        tag2 = findViewById(R.id.tag2)
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        bottomButtonContainer = findViewById(R.id.bottom_button_container)
        buttonText = findViewById(R.id.button_tv)
        container = findViewById(R.id.container)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        bottomContainerSeparator = findViewById(R.id.bottom_container_separator)
        titleShine = findViewById(R.id.title_shine)
        leftImage = findViewById(R.id.left_image)
        middleContainerTitle = findViewById(R.id.middle_container_title)
        middleContainerSubtitle1 = findViewById(R.id.middle_container_subtitle1)
        middleContainerSubtitle2 = findViewById(R.id.middle_container_subtitle2)

        picoSpacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        cornerRadius = resources.getDimension(R.dimen.sushi_corner_radius)
    }

    private fun setMiddleContainerData(data: V3ImageTextSnippetType6Data) {
        // All three middle texts use the same type and differ only in color; when middleContainer
        // is null, each setter is given null data.
        setImageData(leftImage, data.middleContainer?.leftImage, 1f)
        middleContainerTitle.setTextData(ZTextData.Companion.create(
            type = 12,
            textData =
                data.middleContainer?.titleData,
            colorResId = R.color.sushi_cider_300
        )
        )

        middleContainerSubtitle1.setTextData(ZTextData.Companion.create(
            type = 12,
            textData =
                data.middleContainer?.subtitleData,
            colorResId = R.color.sushi_white
        )
        )

        middleContainerSubtitle2.setTextData(ZTextData.Companion.create(
            type = 12,
            textData =
                data.middleContainer?.subtitle2Data,
            colorResId = R.color.sushi_grey_400
        )
        )
    }

    /**
     * The border is drawn before super.dispatchDraw, so the children are painted on top of it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        snippetData?.border?.let {
            // The border radius is in dp and is converted to pixels; without one, the
            // sushi_corner_radius dimension is used for all eight corner values.
            val radius = it.radius?.let { r -> dpToPx(r).toFloat() } ?: cornerRadius
            repeat(8) {
                corners[it] = radius
            }
            // The container and its y position within this view are passed along, and the returned
            // gradient is cached for the next frame.
            shimmerGradient = drawBorder(
                drawable = container,
                canvas = canvas,
                border = it,
                paint = paint,
                path = path,
                bounds = bounds,
                shimmerGradient = shimmerGradient,
                picoSpacing = picoSpacing,
                corners = corners,
                offsetY = container.y.toInt(),
            )
        }
        super.dispatchDraw(canvas)
    }

    /**
     * A null item returns early and leaves the previously bound content on screen.
     */
    override fun setData(data: V3ImageTextSnippetType6Data?) {
        if (data == null) {
            return
        }
        snippetData = data
        // Clearing the cached gradient and stopping any shine animator keeps state from the
        // previous item from carrying over into this one.
        shimmerGradient = null
        shimmerAnimator?.cancel()
        shimmerAnimator?.removeAllListeners()
        // tag1Data drives the tag2 view; without it, the tag is hidden.
        if (data.tag1Data != null) {
            tag2.visibility = View.VISIBLE
            tag2.setTagData(
                data = data.tag1Data,
            )
            tag2.setBackgroundColorOrGradient(data.tag1Data)
        } else {
            tag2.visibility = View.GONE
        }
        title.setTextData(ZTextData.Companion.create(
            type = 24,
            textData =
                data.titleData,
            colorResId = R.color.sushi_white
        )
        )
        // When the title data has no font, the size is forced to the size_42 dimension in pixels;
        // it is set after the text so that it applies to the bound title.
        if (data.titleData?.font == null) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.size_42))
        }

        subtitle1.setTextData(ZTextData.Companion.create(
            type = 12,
            textData =
                data.subtitle1Data,
            colorResId = R.color.sushi_white
        )
        )
        subtitle2.setTextData(ZTextData.Companion.create(
            type = 12,
            textData =
                data.subtitle2Data,
            colorResId = R.color.sushi_white
        )
        )


        setMiddleContainerData(data)

        if (data.buttonData != null) {
            bottomButtonContainer.visibility = View.VISIBLE
            val gradientColorData = data.buttonData.gradientColorData
            if (gradientColorData != null) {
                // This writes a 12dp radius, converted to pixels, into the item's own gradient
                // object before applying it, so the change stays on the data.
                gradientColorData.cornerRadius = intDpToPx(12).toFloat()
                bottomButtonContainer.setGradientBackground(
                    gradientColorData,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            } else {
                bottomButtonContainer.background = null
            }
            buttonText.setTextData(
                ZTextData.Companion.create(
                    type = 35,
                    textData = TextData(
                        text = data.buttonData.text,
                        color = data.buttonData.color,
                        suffixIcon = data.buttonData.suffixIcon,
                        prefixIcon = data.buttonData.prefixIcon,
                    ),
                    colorResId = R.color.sushi_white
                )
            )

            // The listener passes the captured action but reads snippetData when clicked, so it
            // reports whichever item is bound at that moment.
            val clickAction = data.buttonData.clickAction
            if (clickAction != null) {
                bottomButtonContainer.setOnClickListener {
                    interaction?.onV3ImageTextSnippetType6ButtonClicked(clickAction, snippetData)
                }
            } else {
                // Without an action, both the click listener and the press-state animator are
                // removed, so the button neither reports clicks nor animates on press.
                bottomButtonContainer.setOnClickListener(null)
                bottomButtonContainer.stateListAnimator = null
            }
        } else {
            bottomButtonContainer.visibility = View.GONE
        }

        // The top-only rounding here pairs with the bottom-only rounding applied to the bottom
        // strip's gradient further down.
        if (data.gradientColorData != null) {
            // Only the top corners are rounded.
            val topRadius = cornerRadius
            SnippetViewUtils.setGradientBackground(
                container,
                data.gradientColorData,
                floatArrayOf(topRadius, topRadius, topRadius, topRadius, 0f, 0f, 0f, 0f)
            )
        } else {
            // This clears both the root view's background and the container that the gradient
            // branch paints.
            background = null
            container.background = null
        }

        if (data.bottomContainer != null) {
            bottomContainer.visibility = View.VISIBLE
            // The separator is shown only when a gradient for it is given.
            if (data.bottomContainer.topSeparatorGradient != null) {
                bottomContainerSeparator.visibility = View.VISIBLE
                bottomContainerSeparator.setGradientBackground(data.bottomContainer.topSeparatorGradient)
            } else {
                bottomContainerSeparator.visibility = View.GONE
            }
            bottomContainerTitle.setTextData(ZTextData.Companion.create(
                type = 24,
                textData =
                    data.bottomContainer.titleData,
                colorResId = R.color.sushi_white
            )
            )
            if (data.bottomContainer.bgGradient != null) {
                // Radius order: the border radius in dp converted to pixels, then the strip
                // gradient's own nonzero cornerRadius used as is, then cornerRadius. For example,
                // with no border and a gradient cornerRadius of 8f, radius is 8f; a value of 0f or
                // null falls through to cornerRadius.
                val radius =
                snippetData?.border?.radius?.let { dpToPx(it).toFloat() }
                    ?: if (data.bottomContainer.bgGradient.cornerRadius != 0f) {
                        data.bottomContainer.bgGradient.cornerRadius ?: cornerRadius
                        } else cornerRadius
                // Only the bottom corners are rounded
                data.bottomContainer.bgGradient.cornerRadiusArray =
                    floatArrayOf(
                        0f, 0f, 0f, 0f, radius, radius, radius, radius)
                bottomContainer.setGradientBackground(
                    data.bottomContainer.bgGradient,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            } else {
                bottomContainer.background = null
            }
        } else {
            bottomContainer.visibility = View.GONE
        }

        // The shimmer runs only once per data item
        if (bottomContainer.visibility == View.VISIBLE && snippetData?.bottomContainer?.shouldShowShimmer == true) {
            // The flag is cleared on the data before posting, so binding the same item again skips
            // the shine.
            snippetData?.bottomContainer?.shouldShowShimmer = false
            // Posting puts the shine start on the title's message queue, so it runs after setData
            // returns, not during it.
            bottomContainerTitle.post(TitleShineRunnable(this, bottomContainerTitle))
        } else {
            // When no shine runs for this bind, the overlay is hidden in case a previous item left
            // it visible.
            titleShine.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Implemented by the host to handle button clicks; it receives the button's action and the
     * item bound at click time.
     */
    interface ButtonClickListener {
        fun onV3ImageTextSnippetType6ButtonClicked(clickAction: ActionItemData?, snippet: V3ImageTextSnippetType6Data?)
    }
}
