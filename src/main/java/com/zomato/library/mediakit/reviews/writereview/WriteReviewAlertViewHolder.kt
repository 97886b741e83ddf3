/*
 * Fills a popup alert layout from AlertData: the title and message text, either an image or an
 * icon font glyph, an optional background image, and up to three action buttons. The views are
 * looked up once when the holder is built, and init sets the rounded white background, so bind can
 * run again on the same holder with new data. Each button tap goes, with that action's click data,
 * to the AlertActionListener given at construction. applyButtonData is a JvmStatic companion
 * function that styles any ZButton from ButtonData and draws prefix and suffix icons into its
 * text.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.graphics.Color
import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class WriteReviewAlertViewHolder constructor(
    val itemView: View,
    val communicator: AlertActionListener
) {
    /**
     * These views are looked up by id during construction; because the properties are non-null,
     * the layout must contain every id, or construction throws.
     */
    val popupTitle: ZTextView = itemView.findViewById(R.id.popup_title)
    val popupMessage: ZTextView = itemView.findViewById(R.id.popup_message)
    val alertImage: ZRoundedImageView = itemView.findViewById(R.id.alert_image)
    val alertBgImage: ZRoundedImageView = itemView.findViewById(R.id.alert_bg_image)
    val popupIcon: ZIconFontTextView = itemView.findViewById(R.id.popup_icon)

    val positiveButton: ZButton = itemView.findViewById(R.id.positive_button)
    val negativeButton: ZButton = itemView.findViewById(R.id.negative_button)
    val neutralButton: ZButton = itemView.findViewById(R.id.neutral_button)

    /**
     * separator1, separator2 and separator3 are hidden together with the positive, negative and
     * neutral button, in that order.
     */
    val separator1: View = itemView.findViewById(R.id.separator1)
    val separator2: View = itemView.findViewById(R.id.separator2)
    val separator3: View = itemView.findViewById(R.id.separator3)

    init {
        val bgColor = ResourceUtils.getColor(itemView.context, R.color.sushi_white)
        ViewUtils.setRoundedBackground(ResourceUtils.getDimension(R.dimen.corner_radius), bgColor, itemView)
    }

    fun bind(alertData: AlertData?) {

        // A background image first clears all padding; the bottom padding is set again below
        // through setPaddingDimens.
        if (!alertData?.bgImage?.url.isNullOrBlank()) {
            itemView.setPadding(0, 0, 0, 0)
        }
        val imageData = alertData?.image
        val imageView = alertImage
        val iconTextView = popupIcon
        // Without an image, the icon font glyph is shown in its own colour, or in the default icon
        // colour if that does not resolve, and it is hidden when its code is blank. When an image
        // is present, this method does not change the icon view's visibility.
        if (imageData == null) {
            if (iconTextView != null) {
                iconTextView.text = alertData?.icon?.code
                val iconColor = ViewUtils2.resolveColor(itemView.context, alertData?.icon?.color)
                    ?: ViewUtils2.getDefaultIconColor(itemView.context)
                iconTextView.setTextColor(iconColor)
                iconTextView.visibility =
                    if (iconTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        } else {
            ViewUtils2.setImageData(imageView, alertData?.image, null)
        }

        // The background image is applied whichever of image or icon is used in front.
        alertBgImage?.let { ViewUtils2.setImageData(it, alertData?.bgImage, null) }

        // Femto bottom spacing is used only when both the image and the icon are hidden; in every
        // other case the extra spacing is used.
        if (imageView?.visibility == View.GONE && iconTextView?.visibility == View.GONE) {
            ViewUtils2.setPaddingDimens(
                itemView,
                bottom = R.dimen.sushi_spacing_femto
            )
        } else {
            ViewUtils2.setPaddingDimens(itemView, bottom = R.dimen.sushi_spacing_extra)
        }

        // The title and the message use the same text type and the default text colour, and a null
        // AlertData gives them null text data.
        popupTitle?.let {
            ViewUtils2.setTextData(
                it, ZTextData.Companion.build(
                    textViewType = 25,
                    textData = alertData?.title,
                    textColor = R.attr.color_text_default
                )
            )
        }

        popupMessage?.let {
            ViewUtils2.setTextData(
                it, ZTextData.Companion.build(
                    textViewType = 25,
                    textData = alertData?.message,
                    textColor = R.attr.color_text_default
                )
            )
        }

        // Each button is shown and wired only when its action exists, and the click listener
        // captures that action's clickAction, which may be null.
        val positiveAction = alertData?.positiveAction
        if (positiveAction != null) {
            positiveButton?.visibility = View.VISIBLE
            applyButtonData(positiveButton, positiveAction)
            positiveButton.setOnClickListener { communicator.onPositiveClick(positiveAction.clickAction) }
        } else {
            positiveButton?.visibility = View.GONE
            separator1?.visibility = View.GONE
        }
        val negativeAction = alertData?.negativeAction
        if (negativeAction != null) {
            negativeButton?.visibility = View.VISIBLE
            applyButtonData(negativeButton, negativeAction)
            negativeButton.setOnClickListener { communicator.onNegativeClick(negativeAction.clickAction) }
        } else {
            negativeButton?.visibility = View.GONE
            separator2?.visibility = View.GONE
        }
        val neutralAction = alertData?.neutralAction
        if (neutralAction != null) {
            neutralButton?.visibility = View.VISIBLE
            applyButtonData(
                neutralButton,
                neutralAction
            )
            neutralButton.setOnClickListener { communicator.onNeutralClick(neutralAction.clickAction) }
        } else {
            neutralButton?.visibility = View.GONE
            separator3?.visibility = View.GONE
        }
    }

    companion object {

        /**
         * A button with neither a prefix nor a suffix icon is set up directly from ButtonData.
         * Otherwise its text, type and size are set one at a time so the icons can be drawn
         * inline.
         */
        @JvmStatic
        fun applyButtonData(zButton: ZButton, buttonData: ButtonData) {

            if (buttonData.prefixIcon == null && buttonData.suffixIcon == null) {
                zButton.setupButtonWithData(buttonData)
                return
            } else {
                // The icon colour is white for type "solid"; for other types it is the button's
                // bgColor if that resolves, and otherwise the themeColor400 attribute.
                val iconColor =
                    if (buttonData.type == "solid")
                        Color.WHITE
                    else
                        ViewUtils2.resolveColor(zButton.context, buttonData.bgColor)
                            ?: ResourceUtils.getColorFromAttr(R.attr.themeColor400)
                val text = buttonData.text
                val suffix = buttonData.suffixIcon?.code
                val prefix = buttonData.prefixIcon?.code
                // Icons go into one array in placeholder order, prefix first and then suffix. For
                // example, text "Done" with both icons builds "$ Done $" with [prefix, suffix],
                // and with only a suffix it builds "Done $" with [suffix]. An empty icon code adds
                // neither a placeholder nor an icon.
                val (leadingIcon, trailingIcon) = Pair(prefix, suffix)
                val textBuilder = StringBuilder()
                val leadingIcons = ArrayList<String>()
                if (!leadingIcon.isNullOrEmpty()) {
                    // Each "$" is a placeholder that buildTextWithIcons fills with the next icon
                    // in the array, in order.
                    textBuilder.append(String.format("$ "))
                    leadingIcons.add(leadingIcon)
                }
                textBuilder.append(text)
                if (!trailingIcon.isNullOrEmpty()) {
                    textBuilder.append(String.format(" $"))
                    leadingIcons.add(trailingIcon)
                }
                val textIconBuilder = TextIconSupportUtils.Companion
                val textIconData = textIconBuilder.buildTextWithIcons(
                    zButton.context,
                    textBuilder,
                    leadingIcons.toTypedArray(),
                    null,
                    null,
                    false,
                    zButton.context.resources.getDimension(R.dimen.sushi_textsize_300),
                    iconColor
                )
                // The built icon text replaces the button text, and the type and size strings from
                // ButtonData are then mapped onto the button.
                zButton.text = textIconData
                zButton.buttonType = ViewUtils2.getButtonType(buttonData.type)
                zButton.buttonDimension = ViewUtils2.getButtonDimension(buttonData.size)
            }
        }
    }
}
