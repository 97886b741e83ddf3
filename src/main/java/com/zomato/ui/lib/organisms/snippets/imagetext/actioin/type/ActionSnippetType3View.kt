/*
 * Shows an optional title above a row or column of buttons built from ActionSnippetType3Data.
 * setData sets the container orientation from buttonItems.orientation, binds the title, then calls
 * setupButtons, which clears the container and rebuilds every button on each bind. Each button's
 * data gets default colors, type and size, is styled through ZButton and ToggleButtonHelper, and
 * gets a click listener that passes its clickAction to the interaction. Separators, when
 * configured, go between buttons but never after the last one. setupButtons reads the orientation
 * from the data itself, so calling it on its own leaves the container's orientation as it was.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data

class ActionSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ActionSnippetType3Interaction? = null,
    ) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ActionSnippetType3Data>{

    private val title: ZTextView
    private val buttonContainer: LinearLayout
    /**
     * Base spacing in pixels, used both for the container's padding and for each button's padding
     * and margins.
     */
    private val spacing = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)

    companion object {
        const val ZERO : Int = 0
    }

    /**
     * The non-null view fields must be assigned here, after the layout is inflated into this
     * frame.
     */
    init {
        View.inflate(context, R.layout.layout_action_snippet_type_3, this)
        buttonContainer = findViewById(R.id.linearLayout)
        title = findViewById(R.id.title)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setupButtons(data: ActionSnippetType3Data?) {
        // Clearing first keeps a rebind from stacking new buttons and separators on top of the old
        // ones.
        buttonContainer.removeAllViews()
        // Each button gets weight 1 below, so the weight sum equals the button count; three
        // buttons each take a third. With no list the sum falls back to 1.
        buttonContainer.weightSum = data?.buttonItems?.buttonList?.size?.toFloat() ?:1f
        // Padding changes only when there is no title; with a title the container keeps whatever
        // padding it already has.
        if(data?.titleData == null) {
            // The elvis binds tighter than ==, so this tests (size or 0) == 1. A single button
            // gets only side padding; otherwise the config padding is used, or base spacing on the
            // left, top and right.
            if (data?.buttonItems?.buttonList?.size ?: ZERO == 1) {
                buttonContainer.setPadding(spacing, ZERO, spacing, ZERO)
            } else {
                val layoutConfigData = data?.layoutConfigData
                if (layoutConfigData != null) {
                    ViewUtils2.setPaddingFromConfig(buttonContainer, layoutConfigData)
                } else {
                    buttonContainer.setPadding(spacing, spacing, spacing, ZERO)
                }
            }
        }
        data?.buttonItems?.buttonList?.forEachIndexed { index, buttonData ->
            val button = ZButton(context)
            button.cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

            // In horizontal mode the width is zeroed so that the weight set below divides the
            // row's width.
            if (data?.buttonItems?.orientation == "horizontal") {
                button.width = ZERO
            }
            // Fill in the default colors, type and size the button data leaves out
            val styledButtonData = buttonData?.apply {
                if (color == null && bgColor == null) {
                    bgColor = ColorData("theme", "500")
                    color = if (type == "solid") {
                        ColorData("white", "500")
                    } else {
                        ColorData("theme", "500")
                    }
                }
                if (type == null) {
                    type = "solid"
                }
                if (size == null) {
                    size = "medium"
                }
            }
            ZButton.setButtonData(button, styledButtonData)
            // The icon size comes from the prefix icon, or from the suffix icon if there is no
            // prefix.
            val iconSizeType = ViewUtils2.getIconSizeType(buttonData.prefixIcon ?: buttonData.suffixIcon)
            val iconTextSize = ZTextView.getTextSizeForType(iconSizeType, context.resources).toFloat()
            ToggleButtonHelper.applyButtonData(button, buttonData, null, floatArrayOf(iconTextSize))
            button.setOnClickListener {
                // interaction is read at tap time, so it can be set or replaced after binding.
                interaction?.onActionSnippetType3ButtonClick(buttonData.clickAction)
            }
            // This runs after both styling calls, so this uniform padding replaces any padding
            // they set.
            button.setPadding(spacing, spacing, spacing, spacing)

            val orientation = data?.buttonItems?.orientation
            val totalButtons = data?.buttonItems?.buttonList?.size

            // Determine if this is the last button
            val isLastButton = index == totalButtons?.minus(1)

            // Set margins based on orientation
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // The bottom margin set here is overwritten to 0 by setMargins. Each button has base
            // margins left and right, so two buttons with spacing s get gaps of s, 2s and s.
            if (orientation == "horizontal") {
                val margin = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
                layoutParams.weight = 1f
                layoutParams.bottomMargin = margin
                layoutParams.setMargins(margin, 0, margin, 0) // Reset other margins for horizontal orientation
            } else {
                layoutParams.weight = 1f
                layoutParams.setMargins(0, 0,0,0) // Reset margins for vertical orientation
            }

            // Apply extra margins to the last button
            if (isLastButton) {
                if (orientation == "horizontal") {
                    val marginEnd = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
                    layoutParams.rightMargin = marginEnd
                } else {
                    val marginBottom = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
                    layoutParams.topMargin = marginBottom
                    layoutParams.bottomMargin = marginBottom
                }
            }

            buttonContainer.addView(button, LinearLayout.LayoutParams(layoutParams))
            /**
             * Adding divider dynamically
             */
            data?.buttonItems?.separatorData?.let { separatorConfig ->
                val separator = ZSeparator(context)
                separator.apply {
                    ViewUtils2.applySeparatorConfig(
                        this,
                        separatorConfig,
                        R.color.sushi_grey_200,
                    )
                    val width = ViewUtils2.getDimenPixelOffset(R.dimen.dimen_point_five, context)
                    // The separator is a line dimen_point_five wide that fills the container's
                    // height.
                    this.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                if(index != (data?.buttonItems?.buttonList?.size?:0) - 1){
                    buttonContainer.addView(
                        separator
                    )
                }
            }
        }
        // The container's layout params are reset to full width and wrapped height on every bind.
        buttonContainer.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
    }

    override fun setData(data: ActionSnippetType3Data?) {
        // Null data leaves the previous binding on screen.
        if (data == null) return
        // Any value other than "horizontal", including null, gives a vertical layout.
        val isHorizontal = data.buttonItems?.orientation =="horizontal"
        if(isHorizontal){
            buttonContainer.orientation = LinearLayout.HORIZONTAL
        }else{
            buttonContainer.orientation = LinearLayout.VERTICAL
        }

        val titleConfig = ZTextData.create(
            24,
            data.titleData,
            textColorResId = R.color.sushi_grey_700,
        )
        ViewUtils2.bindMarkdownTextWithDefaults(
            title,
            titleConfig
        )

        // Title alignment defaults to centered when the data gives none.
        title.gravity = ViewUtils2.getGravityFromString(data.titleData?.alignment ?: "center")

        setupButtons(data)
    }
}
