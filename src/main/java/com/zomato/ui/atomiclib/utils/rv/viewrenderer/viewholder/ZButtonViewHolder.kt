/*
 * Binds one button row in a RecyclerView from ZButtonItemRendererData onto a ZButtonWithLoader
 * wrapper and the inner button it exposes. setData applies settings in a fixed order: size,
 * margins, font weight, text, type, dimension, colours, stroke, icon tint, padding, an optional
 * gradient, enabled state, click handler, loader, corner radius and spacing. Later steps override
 * earlier ones; for example, the gradient resets the text colour and background. Text takes one of
 * two paths: a char sequence with inline icons built by buildButtonText, or the plain
 * setButtonData path. Both paths go through toButtonData, which copies item fields into a
 * ButtonData.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.ButtonInteractionListener

class ZButtonViewHolder(
    itemView: View,
    val interactionListener: ButtonInteractionListener?,
) : RecyclerView.ViewHolder(itemView),
    DataBindable<ZButtonItemRendererData> {
    val button: ZButtonWithLoader = itemView.findViewById(R.id.zButton)

    companion object {
        const val viewType = 0
    }

    var data: ZButtonItemRendererData? = null
        /**
         * Renames the property setter on the JVM, because both it and the overridden setData
         * method would otherwise compile to setData taking the same type.
         */
        @JvmName("assignData") set

    override fun setData(data: ZButtonItemRendererData?) {
        this.data = data
        // Null data is stored, and the views keep whatever the previous bind left.
        data ?: return

        val buttonData = data.zButtonItemData
        val zButton = button

        // The button colour may be null; later steps fall back to other colours when it is.
        val color = ViewUtils2.getColorFromData(button.context, buttonData.buttonColor)
        val width = buttonData.widthType
        val height = buttonData.heightType
        // widthType and heightType are used directly as layout sizes; a null value gives
        // WRAP_CONTENT.
        val layoutParams = FrameLayout.LayoutParams(
            width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        // The margins are resolved from the dimension resources held in layoutConfigData.
        layoutParams.bottomMargin =
            ViewUtils2.getDimenPixelSize(buttonData.layoutConfigData.marginBottom, zButton.context)
        layoutParams.topMargin =
            ViewUtils2.getDimenPixelSize(buttonData.layoutConfigData.marginTop, zButton.context)
        layoutParams.marginStart =
            ViewUtils2.getDimenPixelSize(buttonData.layoutConfigData.marginStart, zButton.context)
        layoutParams.marginEnd =
            ViewUtils2.getDimenPixelSize(buttonData.layoutConfigData.marginEnd, zButton.context)
        zButton.layoutParams = layoutParams
        zButton.button?.gravity = buttonData.gravity

        (buttonData.fontData)?.let {
            // With fontData, the weight is mapped from its text size through the font type;
            // without it, the weight is derived from the button dimension.
            zButton.button?.setTextFontWeight(
                ZTextView.mapWeight(ViewUtils2.getFontTypeFromTextSize(it)),
            )
        } ?: run {
            zButton.button?.setTextFontWeight(
                zButton.button?.let {
                    ViewUtils2.getButtonFontWeight(it, ViewUtils2.getButtonDimension(buttonData.buttonDimension))
                } ?: 400,
            )
        }

        // The icon-continuous path builds the text with the icons inline, coloured with the colour
        // chosen below.
        if (buttonData.isIconContinuous) {
            val textColor =
                if (buttonData.staticColor !=
                    null
                ) {
                    buttonData.staticColor
                } else {
                    color
                }

            val textToSet = buttonData.text?.text
            // A null isEnabled counts as enabled. A disabled button always uses
            // z_color_button_grey and ignores both the static and the data colour.
            val finalColor =
                if (buttonData.isEnabled !=
                    false
                ) {
                    textColor ?: ViewUtils2.getDefaultButtonColor(zButton.context)
                } else {
                    ContextCompat.getColor(zButton.context, R.color.z_color_button_grey)
                }
            val charSequence =
                buildButtonText(
                    finalColor!!,
                    textToSet,
                    buttonData.suffixIcon?.code,
                    buttonData.prefixIcon?.code,
                )
            // Stored on the item before toButtonData runs, so the built text with icons carries
            // over into ButtonData.modifiedCharsequence.
            buttonData.modifiedCharSequence = charSequence
            zButton.button?.setCurrentData(toButtonData(buttonData))
        } else {
            zButton.setButtonData(toButtonData(buttonData))
            // Font padding is kept only for underlined buttons.
            zButton.button?.setIncludeFontPadding(buttonData.underlineButtonData != null)
        }

        zButton.button?.setButtonType(ViewUtils2.getButtonType(buttonData.buttonType))
        zButton.button?.setButtonDimension(ViewUtils2.getButtonDimension(buttonData.buttonDimension))

        // Precedence is buttonColor, then fontTextColour, then staticColor, then the default. For
        // example, with no buttonColor, no fontTextColour and a staticColor set, the static colour
        // is used.
        val textColorToSet =
            color
                ?: if (buttonData.fontTextColour !=
                    null
                ) {
                    ViewUtils2.getColorFromData(button.context, buttonData.fontTextColour)
                } else if (buttonData.staticColor != null) {
                    buttonData.staticColor
                } else {
                    ViewUtils2.getDefaultButtonColor(button.context)
                }
        // The !! throws if the chosen step produced null, for example when fontTextColour is
        // present but resolves to no colour.
        zButton.button?.setButtonColor(textColorToSet!!)

        // If a suffix icon exists, its colour is used even when null, and the prefix colour is
        // never consulted; the tint then falls back to the text colour.
        val colorData =
            if (buttonData.suffixIcon != null) {
                buttonData.suffixIcon?.color
            } else {
                buttonData.prefixIcon?.color
            }
        val iconColor = colorData?.let { ViewUtils2.getColorFromData(zButton.context, colorData) }

        // A data stroke colour takes priority over the raw staticStrokeColor; its !! throws if it
        // resolves to null. With neither set, the stroke is left as it was.
        buttonData.strokeColor?.let { color ->
            zButton.button?.setStrokeColor(
                ColorStateList.valueOf(
                    ViewUtils2.getColorFromData(button.context, color)!!,
                ),
            )
        } ?: run {
            buttonData.staticStrokeColor?.let { color ->
                zButton.button?.setStrokeColor(ColorStateList.valueOf(color))
            }
        }

        zButton.button?.setCompoundDrawableTintList(ColorStateList.valueOf(iconColor ?: textColorToSet!!))

        // Padding goes on the wrapper, not on the inner button.
        zButton.setPaddingRelative(
            ViewUtils2.getDimenPixelSize(buttonData.layoutConfigData.paddingStart, zButton.context),
            ViewUtils2.getDimenPixelSize(buttonData.layoutConfigData.paddingTop, zButton.context),
            ViewUtils2.getDimenPixelSize(buttonData.layoutConfigData.paddingEnd, zButton.context),
            ViewUtils2.getDimenPixelSize(buttonData.layoutConfigData.paddingBottom, zButton.context),
        )

        // A gradient overrides the earlier colours: the text uses fontTextColour or white, and the
        // background becomes a left-to-right gradient.
        val gradientGeneralData = buttonData.gradientColorData
        if (gradientGeneralData != null) {
            val textColor = ViewUtils2.getColorFromData(button.context, buttonData.fontTextColour)
            zButton.button?.setTextColor(
                textColor ?: button.context.resources.getColor(R.color.sushi_white),
            )
            // Writes the radius into the item's gradient data, so the bound object keeps this
            // value after binding.
            gradientGeneralData.cornerRadius =
                button.context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_base,
                ).toFloat()
            // The tint is cleared first so it does not recolour the gradient drawable.
            zButton.button?.setBackgroundTintList(null)
            zButton.button?.setBackgroundDrawable(
                gradientGeneralData.getLinearGradientColorDrawable(
                    context = zButton.context,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                ),
            )
        }

        // The wrapper and the inner button share one enabled flag, and null means enabled.
        zButton.isEnabled = buttonData.isEnabled ?: true
        zButton.button?.isEnabled = buttonData.isEnabled ?: true
        // Captured per bind, so each click reports the id and button data from the bind that set
        // the handler.
        val id = data.id
        zButton.setOnClickListener {
            interactionListener?.onButtonClicked(id, buttonData)
        }

        zButton.showLoader(null, data.shouldShowLoader)
        zButton.button?.setCornerRadius(
            ViewUtils2.getDimenPixelSize(data.zButtonItemData.cornerRadius, zButton.context),
        )

        // Without spacing config, padding is reset to zero so a recycled row drops earlier
        // spacing.
        data.spacingConfigData?.let {
            ViewUtils2.setSpacingConfig(itemView, it)
        }
            ?: run {
                itemView.setPadding(0, 0, 0, 0)
            }
    }

    fun toButtonData(data: ZButtonItemData): ButtonData {
        val buttonData = ButtonData()
        buttonData.color = data.fontTextColour
        // The formatted text combines text and subtext and honours isMarkdown; toString keeps only
        // the characters, so any styled text travels in modifiedCharsequence.
        buttonData.text = button.button?.getFormattedText(data.isMarkdown, data.text?.text, null, data.subtext?.text).toString()
        buttonData.suffixIcon = data.suffixIcon
        buttonData.prefixIcon = data.prefixIcon
        buttonData.underlineData = data.underlineButtonData
        buttonData.type = data.buttonType
        buttonData.font = data.fontData
        buttonData.modifiedCharsequence = data.modifiedCharSequence
        return buttonData
    }

    // Builds the button text with "$" placeholders for the prefix and suffix icons and sets it on the button.
    fun buildButtonText(
        color: Int,
        textToSet: String?,
        suffixIcon: String?,
        prefixIcon: String?,
    ): CharSequence {
        // For prefix code "p", text "Pay" and suffix code "s", the text becomes "$ Pay $" with
        // icons [p, s], and each "$" pairs with the icon in list order. A null or empty code adds
        // neither a placeholder nor an icon.
        val finalText = StringBuilder()
        val iconList = mutableListOf<String>()

        prefixIcon?.takeIf { it.isNotEmpty() }?.let {
            finalText.append("$ ")
            iconList.add(it)
        }

        finalText.append(textToSet.orEmpty())

        suffixIcon?.takeIf { it.isNotEmpty() }?.let {
            finalText.append(" $")
            iconList.add(it)
        }

        val charSequence =
            TextIconSupportUtils.build(
                button.context,
                finalText,
                iconList.toTypedArray(),
                textSize =
                    ViewUtils2.getDimenPixelSize(
                        R.dimen.sushi_textsize_300,
                        button.context,
                    ),
                colorToApply = color,
            )

        // Sets the text on the inner button and also returns it, so the caller can store the same
        // sequence on the item.
        button.button?.text = charSequence
        return charSequence
    }
}
