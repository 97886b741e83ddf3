/*
 * Renders up to three buttons in one row from the first three items of the data's button layout
 * list, using views inflated from ButtonRowBinding. setData passes each slot to bindButton, which
 * styles and shows the button when its item exists and hides it otherwise. divider1 and divider2
 * are shown only when the second and third items exist. A click forwards that item's click action
 * to the interaction passed at construction, and each button's horizontal weight comes from the
 * data or from a default.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.ButtonRowBinding

class TextButtonType5Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: TextButtonSnippetType5Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<TextButtonSnippetType5Data> {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Inflating with this view as parent makes the row's buttons and dividers children of this
     * ConstraintLayout, which the layout params casts in setData rely on.
     */
    val binding = ButtonRowBinding.inflate(LayoutInflater.from(context), this)

    interface TextButtonSnippetType5Interaction {
        fun onTextButtonSnippetType5Clicked(actionItemData: ActionItemData?)
    }

    /**
     * A null item sets the button to GONE so it takes no room; otherwise setButtonData runs first
     * and setButtonContent then overrides it with a fixed text size and prefix icon size.
     */
    private fun bindButton(button: ZButton, buttonData: ButtonData?) {
        buttonData?.let {
            button.visibility = View.VISIBLE
            button.setButtonData(it)
            button.compoundDrawablePadding = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)

            val buttonText = it.text ?: ""
            // Falls back to sushi_black when the item's color cannot be resolved to an int.
            val textColor = ViewUtils2.getColorInt(context, it.color) ?: ContextCompat.getColor(context, R.color.sushi_black)
            val suffixIconCode = it.suffixIcon?.code
            val prefixIconCode = it.prefixIcon?.code

            val textSize = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_textsize_300, context).toFloat()
            val prefixIconSize = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_textsize_500, context).toFloat()
            // The prefix icon uses its own color when that resolves, else the theme's
            // themeColor500.
            val prefixIconColor = context?.let { ctx -> ViewUtils2.resolveColor(ctx, it.prefixIcon?.color) } ?: ThemeUtils.getAttrColor(R.attr.themeColor500, context)
            button.setButtonContent(
                text = buttonText,
                colorInt = textColor,
                suffixIcon = suffixIconCode,
                prefixIcon = prefixIconCode,
                textSize = textSize,
                prefixIconColors = intArrayOf(prefixIconColor),
                prefixIconSizePx = floatArrayOf(prefixIconSize)
            )

            // With no interaction supplied, the click does nothing.
            button.setOnClickListener { _ ->
                interaction?.onTextButtonSnippetType5Clicked(buttonData.clickAction)
            }
        } ?: run {
            button.visibility = View.GONE
        }
    }

    override fun setData(data: TextButtonSnippetType5Data?) {
        // Null data returns early and leaves the previous binding on screen.
        data ?: return

        bindButton(binding.primaryButton, data.buttonLayoutData?.items?.getOrNull(0))

        data.buttonLayoutData?.items?.getOrNull(1)?.let {
            binding.divider1.visibility = View.VISIBLE
            bindButton(binding.secondaryButton, it)
        } ?: run {
            binding.divider1.visibility = View.GONE
            bindButton(binding.secondaryButton, null)
        }

        data.buttonLayoutData?.items?.getOrNull(2)?.let {
            binding.divider2.visibility = View.VISIBLE
            bindButton(binding.tertiaryButton, it)
        } ?: run {
            binding.divider2.visibility = View.GONE
            bindButton(binding.tertiaryButton, null)
        }

        // Each missing weight falls back on its own, so weights [0.6] give 0.6, 0.25 and 0.25;
        // weights are set even on buttons hidden as GONE.
        val weight1 = data.buttonLayoutData?.weights?.getOrNull(0) ?: 0.5f
        binding.primaryButton.layoutParams = (binding.primaryButton.layoutParams as LayoutParams).apply {
            horizontalWeight = weight1
        }

        val weight2 = data.buttonLayoutData?.weights?.getOrNull(1) ?: 0.25f
        binding.secondaryButton.layoutParams = (binding.secondaryButton.layoutParams as LayoutParams).apply {
            horizontalWeight = weight2
        }

        val weight3 = data.buttonLayoutData?.weights?.getOrNull(2) ?: 0.25f
        binding.tertiaryButton.layoutParams = (binding.tertiaryButton.layoutParams as LayoutParams).apply {
            horizontalWeight = weight3
        }
    }
}
