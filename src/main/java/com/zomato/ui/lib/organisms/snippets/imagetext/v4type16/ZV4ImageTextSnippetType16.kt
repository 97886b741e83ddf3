/*
 * Builds a card view that inflates a fixed layout, finds its child views once in init, and fills
 * them from V4ImageTextSnippetDataType16 on each setData call. Clicks on the main button, the
 * whole card and the stepper are sent to the optional interaction. Each handler reads snippetData
 * at click time, so listeners set once in init still pass the current item after the view is
 * rebound. setData stores the data first and then binds, in order, the text views, the tag, an
 * optional right container with an optional bottom block, the stepper with its colours and state,
 * and both buttons.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type16

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.bindStepper
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setRoundedOutlineDefault
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZV4ImageTextSnippetType16 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    val interaction: V4ImageTextSnippetInteraction? = null,
) : ConstraintLayout(ctx, set, i), DataBindable<V4ImageTextSnippetDataType16> {

    /**
     * Holds the last value passed to setData, including null; the click handlers and the
     * renderer's payload bind both read it.
     */
    var snippetData: V4ImageTextSnippetDataType16? = null

    companion object {
        const val ZERO = 0
    }

    /**
     * Both paddings are applied to the tag again on every bind: nano on top and bottom, mini on
     * left and right.
     */
    private val verticalPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    val titleView: StaticTextView
    val subtitleView: StaticTextView
    val subtitle2View: StaticTextView
    val buttonView: ZButton
    val tagView: ZTag
    val blockTitleView: StaticTextView
    val flTitleView: StaticTextView
    val rightBlockView: LinearLayout
    val flRightBlockView: FrameLayout
    val stepperView: ZStepper
    val rightTitleStepperView: StaticTextView
    val rightButtonView: ZButton

    init {
        // Inflating with this as the root attaches the layout's children to this view, so each
        // findViewById below must run after this call.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_16, this)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle1)
        buttonView = findViewById(R.id.button)
        tagView = findViewById(R.id.tag)
        blockTitleView = findViewById(R.id.block_title)
        flTitleView = findViewById(R.id.fl_title)
        rightBlockView = findViewById(R.id.right_block)
        flRightBlockView = findViewById(R.id.fl_right_block)
        stepperView = findViewById(R.id.right_stepper)
        rightTitleStepperView = findViewById(R.id.right_title_stepper)
        rightButtonView = findViewById(R.id.right_button)

        // The first lambda runs when buttonView is clicked; the last one supplies the button data
        // on demand, so it reflects whatever item is bound at that moment.
        setTrackedClickListenerWithData(
            { interaction?.onV4ImageTextSnippetType16ButtonClick(snippetData) },
            buttonView,
            { snippetData?.buttonData }
        )

        setOnClickListener {
            interaction?.onV4ImageTextSnippetType16BlockClicked(snippetData)
        }

        // The callbacks only report events to the interaction; this class never changes the
        // stepper count itself, and reaching the maximum is reported as an increment failure.
        stepperView.stepperInterface = object : ZStepper.StepperInterface {
            override fun onDecrement() {
                interaction?.onV4ImageTextSnippetType16StepperDecrease(snippetData)
            }

            override fun onIncrement() {
                interaction?.onV4ImageTextSnippetType16StepperIncrease(snippetData)
            }

            override fun onMaxReached() {
                interaction?.onV4ImageTextSnippetType16StepperIncrementFail(snippetData)
            }
        }
    }

    override fun setData(data: V4ImageTextSnippetDataType16?) {
        this.snippetData = data
        // snippetData is cleared before this return, so binding null leaves the old text and
        // colours on screen while later clicks pass null.
        data ?: return

        // The title, subtitle and second subtitle are built the same way and differ only in the
        // style number and the data field they read.
        val titleTextData = ZTextData.create(13, data.titleData, textColorAttr = R.attr.color_text_default)
        StaticTextViewUtils.setTextData(titleView, titleTextData)

        val subtitleTextData =
            ZTextData.create(11, data.subtitleData, textColorAttr = R.attr.color_text_default)
        StaticTextViewUtils.setTextData(subtitleView, subtitleTextData)

        val subtitle2TextData =
            ZTextData.create(11, data.subtitle2Data, textColorAttr = R.attr.color_text_default)
        StaticTextViewUtils.setTextData(subtitle2View, subtitle2TextData)

        val tagZTagData = ZTagData.create(data.tagData)
        // The padding is set after the tag data is applied, and the tag's background colour or
        // gradient comes from the same tagData.
        tagView.setZTagDataWithVisibility(tagZTagData)
        tagView.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        tagView.setBackgroundColorOrGradient(data.tagData)

        val rightContainerData = data.rightContainerData
        // When rightContainerData is null the right block is hidden, and none of the container
        // styling below runs.
        if (rightContainerData != null) {
            SnippetViewUtils.showView(rightBlockView)

            // right container working
            val backgroundColor = (context?.resolveColor(rightContainerData.bgColorData)
                ?: resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
            val radius = context.resources.getDimension(R.dimen.sushi_spacing_base)
            val borderColor = resolveColorToken(context, ColorToken.COLOR_BORDER_MODERATE)
            val borderWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            // The right block gets a stroked background with the base-spacing radius, a moderate
            // border colour and a pico-spacing border width.
            rightBlockView.setRoundedStrokedBackgroundDefault(backgroundColor, radius, borderColor, borderWidth, null)

            val rightRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
            // The bottom block's outline uses the same base radius. Its fill falls back to the
            // inset-intense surface token when the bottom container or its colour is missing.
            flRightBlockView.setRoundedOutlineDefault(rightRadius, null)
            val bottomContainerBgColor = (context?.resolveColor(rightContainerData.bottomContainerData?.bgColorData)
                ?: resolveColorToken(context, ColorToken.COLOR_SURFACE_INSET_INTENSE))
            flRightBlockView.setBackgroundColor(bottomContainerBgColor)
            val blockTitleTextData =
                ZTextData.create(11, rightContainerData.titleData, textColorAttr = R.attr.color_text_default)
            StaticTextViewUtils.setTextData(blockTitleView, blockTitleTextData)

            val bottomContainerData = rightContainerData.bottomContainerData
            // The bottom block is shown only when bottomContainerData is present. Its title uses a
            // large style number, which sets it apart from the block title above.
            if (bottomContainerData != null) {
                SnippetViewUtils.showView(flRightBlockView)
                val flTitleTextData =
                    ZTextData.create(43, bottomContainerData.titleData, textColorAttr = R.attr.color_text_default)
                StaticTextViewUtils.setTextData(flTitleView, flTitleTextData)
            } else {
                SnippetViewUtils.hideView(flRightBlockView)
            }
        } else {
            SnippetViewUtils.hideView(rightBlockView)
        }

        // The stepper is bound even when stepperData is null, because ZStepperData.create receives
        // that null directly.
        val rightStepperData = ZStepperData.create(data.stepperData)
        bindStepper(stepperView, rightStepperData)

        // The custom colours are applied only when all four resolve; the icon colour fills both
        // icon slots. If any colour is missing, nothing is set here and the stepper keeps its
        // earlier colours.
        data.stepperData?.colorConfig?.activeStateColorConfig?.let { activeStateConfig ->
            val textColor = stepperView.context.getColorFromData(activeStateConfig.textColor)
            val iconColor = stepperView.context.getColorFromData(activeStateConfig.iconColor)
            val borderColor = stepperView.context.getColorFromData(activeStateConfig.borderColor)
            val bgColor = stepperView.context.getColorFromData(activeStateConfig.bgColor)
            if (textColor != null && iconColor != null && borderColor != null && bgColor != null) {
                stepperView.setColorConfig(textColor, iconColor, iconColor, borderColor, bgColor)
            }
        }

        // Only DisabledState deactivates the stepper. A null stepperData or any other state
        // activates it.
        when (data.stepperData?.activeState) {
            is StepperState.DisabledState -> stepperView.deactivate()
            else -> stepperView.activate()
        }

        // The text under the stepper allows up to two lines. The renderer's payload bind may later
        // overwrite this same view.
        val rightStepperTitleTextData = ZTextData.create(21, data.stepperData?.bottomText, maxLines = 2)
        StaticTextViewUtils.setTextData(rightTitleStepperView, rightStepperTitleTextData)

        // Both buttons are bound on every call, and their data may be null.
        ZButton.setData(buttonView, data.buttonData)
        ZButton.setData(rightButtonView, data.rightButtonData)
    }
}
