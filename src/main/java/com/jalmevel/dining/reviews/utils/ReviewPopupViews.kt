/*
 * Holds the views of an alert popup layout and gives the popup root a rounded white background
 * when it is built. The click listeners reach the communicator through this holder when a type-0
 * button is tapped. bindButton is a static helper that fills a ZButton from ButtonData, and it
 * builds icon text by hand when icons are present.
 */
package com.jalmevel.dining.reviews.utils

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.reviews.writereview.AlertActionListener
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ReviewPopupViews(
    val itemView: View,
    val communicator: AlertActionListener
) {
    /**
     * Every lookup runs at construction, so itemView must already contain each of these ids; a
     * missing id fails on the non-null property types.
     */
    val alertImage: ZRoundedImageView = itemView.findViewById(R.id.alert_image)
    val alertBgImage: ZRoundedImageView = itemView.findViewById(R.id.alert_bg_image)
    val popupTitle: ZTextView = itemView.findViewById(R.id.popup_title)
    val popupMessage: ZTextView = itemView.findViewById(R.id.popup_message)
    val separator1: View = itemView.findViewById(R.id.separator1)
    val popupIcon: ZIconFontTextView = itemView.findViewById(R.id.popup_icon)
    val neutralButton: ZButton = itemView.findViewById(R.id.neutral_button)
    val separator2: View = itemView.findViewById(R.id.separator2)
    val positiveButton: ZButton = itemView.findViewById(R.id.positive_button)
    val separator3: View = itemView.findViewById(R.id.separator3)
    val negativeButton: ZButton = itemView.findViewById(R.id.negative_button)

    // The alert observer binds these views under its own names.
    val root: View get() = itemView
    /**
     * These getters return the same instances as the fields above; they do not run new lookups.
     */
    val imageView: ZRoundedImageView get() = alertImage
    val bgImageView: ZRoundedImageView get() = alertBgImage
    val iconView: ZIconFontTextView get() = popupIcon
    val titleView: ZTextView get() = popupTitle
    val messageView: ZTextView get() = popupMessage

    init {
        // The corner radius and white colour are applied once, to itemView itself.
        val cornerRadius = ResourceUtils.getDimension3(R.dimen.corner_radius)
        val backgroundColor = ResourceUtils.getColorCompat(itemView.context, R.color.sushi_white)
        ViewUtils.setRoundedBackground(cornerRadius, backgroundColor, itemView)
    }

    companion object {
        @JvmStatic
        fun bindButton(zButton: ZButton, buttonData: ButtonData) {
            // Buttons with neither icon use the stock ZButton binding; otherwise the text, icons,
            // type and size are set by hand below.
            if (buttonData.prefixIcon == null && buttonData.suffixIcon == null) {
                ZButton.bindButtonData(zButton, buttonData, 0, 6)
            } else {
                val iconColor: Int
                // Solid buttons get white icons, and other buttons use their bgColor, falling back
                // to themeColor400 when getColor3 returns null.
                if (buttonData.type == "solid") {
                    iconColor = Color.WHITE
                } else {
                    iconColor = ViewUtils2.getColor3(zButton.context, buttonData.bgColor) ?: ResourceUtils.getThemeColor(R.attr.themeColor400)
                }

                val text = buttonData.text
                val prefixIconText = buttonData.prefixIcon?.code
                val postfixiconText = buttonData.suffixIcon?.code

                val fullText = StringBuilder()
                var iconList = ArrayList<String>()

                // Each icon present adds a "$" marker and its code in the same order; with both
                // icons and text Label, fullText is "$ Label $" and iconList holds the prefix
                // code, then the suffix code.
                if (!TextUtils.isEmpty(prefixIconText)) {
                    fullText.append("$ ")
                    iconList.add(prefixIconText!!)
                }

                fullText.append(text)

                if (!TextUtils.isEmpty(postfixiconText)) {
                    fullText.append(" $")
                    iconList.add(postfixiconText!!)
                }

                // Setting text directly skips bindButtonData, so the button type and size have to
                // be applied separately afterwards.
                zButton.text = TextIconSupportUtils.builder.buildSpannable(
                    zButton.context,
                    fullText,
                    iconList.toTypedArray(),
                    null,
                    null,
                    false,
                    ViewUtils2.getDimenPixelOffset(R.dimen.sushi_textsize_300, zButton.context),
                    iconColor
                )

                zButton.setButtonType(
                    ViewUtils2.buttonTypeFromString(buttonData.type))

                zButton.setButtonDimension(
                    ViewUtils2.getSizeFromString(buttonData.size))
            }
        }
    }
}
