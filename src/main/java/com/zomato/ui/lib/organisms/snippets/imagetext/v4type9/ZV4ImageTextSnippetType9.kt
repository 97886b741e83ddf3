/*
 * Shows a list item with a title, a top label, two subtitles, a left image with an optional border
 * and a top-left badge image, and a quantity stepper on the right with text under it. setData
 * stores the bound data in snippetData before filling any view. The stepper callbacks and the
 * click tracker read snippetData later, at the moment the user acts. Stepper increments and
 * decrements go first to the optional InteractionListener and then to click tracking with the
 * current count. Views are looked up once during construction and may be null, so every binding
 * step uses safe calls.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type9

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.login.ui.fragment.TailTextClickListener
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextAndColor
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.applySpacing
import com.zomato.ui.atomiclib.utils.bindStepper
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorInt
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * JvmOverloads creates the constructor forms Android uses when inflating views. interaction is a
 * var, so a listener can be attached after construction.
 */
class ZV4ImageTextSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE,
    var interaction: InteractionListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<V4ImageTextSnippetType9Data> {

    private var snippetData: V4ImageTextSnippetType9Data? = null
    /**
     * Delegates to the snippetData property reference, so reading or writing currentData uses the
     * same backing value as snippetData.
     */
    internal var currentData by ::snippetData
    /**
     * These three defaults are read in setData when the left image's border omits its radius, its
     * color or its width.
     */
    private val defaultCornerRadius: Float = getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context).toFloat()
    private val defaultBorderWidth: Int = getDimensionPixelOffset(R.dimen.dimen_point_five, context)
    private val defaultBorderColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_200)

    private val titleView: StaticTextView?
    private val topTextView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val imageView: ZRoundedImageView?
    private val topLeftImageView: ZRoundedImageView?
    private val stepper: ZStepper?
    private val stepperBottomView: StaticTextView?

    init {
        // Attaches the layout to this view, so it must run before the findViewById lookups below.
        inflate(context, R.layout.layout_v4_image_text_snippet_type_9, this)
        // Full width and wrapped height; a parent that adds this view with its own params replaces
        // these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView = findViewById(R.id.title)
        topTextView = findViewById(R.id.top_textview)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        imageView = findViewById(R.id.image)
        topLeftImageView = findViewById(R.id.top_left_image)
        stepper = findViewById(R.id.stepper_right)
        stepperBottomView = findViewById(R.id.tv_stepper_bottom)

        // Each callback passes whatever snippetData holds at tap time, which is null if setData
        // has not run yet. Reaching the maximum triggers nothing.
        stepper?.setStepperInterface(object : ZStepper.StepperInterface {
            override fun onIncrement() {
                interaction?.onV4ImageTextSnippetType9StepperIncrement(snippetData)
                trackStepperAction(1)
            }

            override fun onDecrement() {
                interaction?.onV4ImageTextSnippetType9StepperDecrement(snippetData)
                trackStepperAction(2)
            }

            override fun onMaxReached() {}
        })
        // The data is supplied through a lambda, so a click is tracked with the data last bound
        // rather than the data present at construction.
        ViewUtils2.setClickListenerWithTracking(TailTextClickListener(this, 9), this, { snippetData })

        // Both subtitles get the same gap between compound drawables and their text.
        val drawablePadding = getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
        subtitleView?.compoundDrawablePadding = drawablePadding
        subtitle2View?.compoundDrawablePadding = drawablePadding
    }

    /**
     * Reports a stepper change together with the current count; action is 1 for increment, 2 for decrement.
     */
    private fun trackStepperAction(action: Int) {
        // The count falls back to 0 without stepper data. For example, an increment with a count
        // of 3 sends var5=3 and var6=1. A linked map keeps that key order.
        val extraData = linkedMapOf(
            "var5" to (snippetData?.rightContainer?.stepper?.count ?: 0),
            "var6" to action
        )
        // Tracking is skipped entirely while the kit has no provider.
        val trackingProvider = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        trackingProvider?.trackClickEvent(snippetData?.rightContainer?.stepper, extraData)
    }

    override fun setData(data: V4ImageTextSnippetType9Data?) {
        // A null argument returns early, so the views keep the previously bound content.
        if (data == null) return

        snippetData = data

        titleView?.setTextAndColor(ZTextData.build(23, data.titleData))

        topTextView?.setTextAndColor(ZTextData.build(11, data.topContainerData?.titleData))

        subtitleView?.setTextAndColor(ZTextData.build(12, data.subtitleData))

        subtitle2View?.setTextAndColor(ZTextData.build(11, data.subtitle2Data))

        /********** bind stepper data ***********/
        bindStepper(stepper, ZStepperData.build(data.rightContainer?.stepper))

        /********** bind stepper bottom text ***********/
        val stepperBottomText = data.rightContainer?.stepper
        // Bottom text is bound only when stepper data exists, using grey 500 as the fallback
        // color. With no stepper data the view is hidden instead.
        if (stepperBottomText != null) {
            val bottomTextData = ZTextData.build(
                20,
                stepperBottomText.bottomText,
                defaultTextColor = R.color.sushi_grey_500
            )
            stepperBottomView?.setTextAndColor(bottomTextData)
        } else {
            stepperBottomView?.visibility = View.GONE
        }

        /********** bind left image data ***********/
        val leftImageContainer = data.leftContainer
        val imageData = leftImageContainer?.imageData
        imageView?.run {
            // Sizes the image from imageData, passing size_48 for both width and height.
            SnippetViewUtils.setImageSize(this, imageData, R.dimen.size_48, R.dimen.size_48)
        }
        setImageData(imageView, imageData, null)

        /********** apply border on image ***********/
        val border = leftImageContainer?.imageData?.border
        val shouldNotApplyBorder = leftImageContainer?.shouldNotApplyBorder
        // A null flag counts as false, so the border is applied unless the data explicitly turns
        // it off.
        if (shouldNotApplyBorder == true) {
            // Without a border, the corners shrink to the femto spacing and any background is
            // removed.
            imageView?.cornerRadius = getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context).toFloat()
            imageView?.background = null
        } else {
            // Converts a radius given in dp to pixels. For example, a radius of 8 becomes
            // dpToPxFloat(8); with no radius, sushi_spacing_mini is used.
            val radius = border?.radius?.let {
                dpToPxFloat(it)
            } ?: defaultCornerRadius

            imageView?.run {
                cornerRadius = radius
            }

            imageView?.run {
                val cornerRadius = border?.radius?.let {
                    dpToPxFloat(it)
                } ?: defaultCornerRadius

                // Only the first border color is used. If getColorInt returns null, the color
                // falls back to grey 200, and a missing width falls back to dimen_point_five.
                val borderColor =
                    context.getColorInt(border?.colors?.firstOrNull())
                        ?: defaultBorderColor
                val borderWidth =
                    border
                        ?.width
                        ?.let { dpToPx(it) }
                        ?: defaultBorderWidth
                SnippetViewUtils.setBorder(this, cornerRadius, borderColor, borderWidth)
            }
        }

        /********** bind top left image data ***********/
        val topLeftImageData = leftImageContainer?.topLeftImageData
        // The badge is bound independently of the main image, even when one of the two is null.
        setImageData(topLeftImageView, topLeftImageData, null)

        // With both the badge and the main image present, the title's top padding is
        // sushi_spacing_nano_negative; otherwise it is size_3_2_negative. The spacing config from
        // the data is applied in both branches.
        if (topLeftImageData != null && imageData != null) {
            // Sides, top, bottom.
            ViewUtils.setPaddingDimens(
                titleView,
                R.dimen.dimen_12,
                R.dimen.sushi_spacing_nano_negative,
                R.dimen.dimen_12,
                R.dimen.sushi_spacing_macro
            )
            applySpacing(this, data.spacingPaddingConfig, null)
        } else {
            // Sides, top, bottom.
            ViewUtils.setPaddingDimens(
                titleView,
                R.dimen.dimen_12,
                R.dimen.size_3_2_negative,
                R.dimen.dimen_12,
                R.dimen.sushi_spacing_macro
            )
            applySpacing(this, data.spacingPaddingConfig, null)
        }
    }

    companion object {
        /**
         * Zero as the style attribute and style resource means no default style is applied.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives the snippet's bound data, which may be null, on each stepper step.
     */
    interface InteractionListener {
        fun onV4ImageTextSnippetType9Clicked(item: V4ImageTextSnippetType9Data?)

        fun onV4ImageTextSnippetType9StepperIncrement(item: V4ImageTextSnippetType9Data?)

        fun onV4ImageTextSnippetType9StepperDecrement(item: V4ImageTextSnippetType9Data?)
    }
}
