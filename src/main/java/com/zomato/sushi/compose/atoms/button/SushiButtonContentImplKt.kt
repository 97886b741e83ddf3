/*
 * Lays out a button's content as a row: an optional left icon, a centred column with the title and
 * an optional smaller subtitle, and an optional right icon. One colour is picked from the disabled
 * and tapped flags and applied to the text, the subtitle and any icon without its own colour. The
 * text style, the icon size and the icon-to-text gap each come from the props when set, and
 * otherwise from SushiButtonDefaults based on the button size.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.icon.SushiIcon
import com.zomato.sushi.compose.atoms.icon.TextUnitIconSizeSpec
import com.zomato.sushi.compose.atoms.text.SushiText
import com.zomato.sushi.compose.atoms.text.SushiTextProps
import com.zomato.sushi.compose.atoms.text.toTextType
import com.zomato.sushi.compose.foundation.LocalSushiTypography

@Composable
fun SushiButtonContentImpl(
    props: SushiButtonProps,
    isDisabled: Boolean,
    isTapped: Boolean,
    fontColorDisabled: SushiColor,
    fontColorPressed: SushiColor,
    fontColor: SushiColor,
    modifier: Modifier = Modifier
) {
    // Disabled wins over tapped, so if both flags are true the disabled colour is used; despite
    // its name, this value colours the text and icons, not a background.
    val backgroundColor =
        when {
            isDisabled    -> fontColorDisabled
            isTapped      -> fontColorPressed
            else          -> fontColor
        }

    // An explicit textType overrides the size-based choice; otherwise Small, Medium and Large each
    // map to a different preheading style from the current typography.
    val textStyle =
        props.textType?.getTypeStyle() ?: (when (SushiButtonDefaults.buttonSize(props)) {
            SushiButtonSize.Small  -> LocalSushiTypography.current.sushiTextStyleSushiTextPreheading6OS16_700
            SushiButtonSize.Medium -> LocalSushiTypography.current.sushiTextStyleSushiTextPreheading3OS16_700
            SushiButtonSize.Large  -> LocalSushiTypography.current.sushiTextStyleSushiTextPreheading1OS16_700
        })
    // With no textType, the size comes from SushiButtonDefaults.textSize rather than from the
    // style chosen above, so the icon size and the title font size may differ.
    val textSize = props.textType?.getTypeStyle()?.fontSize
        ?: SushiButtonDefaults.textSize(SushiButtonDefaults.buttonSize(props))

    // The gap is applied only as padding on the text-facing side of each icon, so a button without
    // icons gets no gap.
    val textWidgetSpacer = props.iconTextSpacing
        ?: SushiButtonDefaults.iconTextSpacing(SushiButtonDefaults.buttonSize(props))

    // Icons without their own size follow the text size; an unspecified icon color falls back to the text color.
    val leftIcon = props.leftIcon?.let {
        it.copy(
            sizeSpec = it.sizeSpec ?: TextUnitIconSizeSpec(textSize),
            fontColor = it.fontColor.takeIf { color -> color.toColor() != Color.Unspecified } ?: backgroundColor
        )
    }
    val rightIcon = props.rightIcon?.let {
        it.copy(
            sizeSpec = it.sizeSpec ?: TextUnitIconSizeSpec(textSize),
            fontColor = it.fontColor.takeIf { color -> color.toColor() != Color.Unspecified } ?: backgroundColor
        )
    }

    Row(
        modifier = modifier,
        horizontalArrangement = props.horizontalArrangement ?: SushiButtonDefaults.defaultHorizontalArrangement,
        verticalAlignment = props.verticalAlignment ?: SushiButtonDefaults.defaultVerticalAlignment
    ) {
        leftIcon?.let {
            SushiIcon(
                iconData = it,
                modifier = Modifier.padding(end = textWidgetSpacer),
            )
        }

        // Centring keeps the subtitle aligned under the title when their widths differ.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            SushiText(
                textData = SushiTextProps(
                    text = props.text,
                    textColor = backgroundColor,
                    textStyle = textStyle.toTextType(),
                    shrinkOnOverflow = props.shrinkOnOverflow
                )
            )
            // A null or empty subtitle adds no second line; the subtitle does not get
            // shrinkOnOverflow, and it is scaled to three quarters of the title size, so a 16 sp
            // title gives a 12 sp subtitle.
            props.subtitle?.takeIf { it.isNotEmpty() }?.let {
                SushiText(
                    textData = SushiTextProps(
                        text = it,
                        textColor = backgroundColor,
                        textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.75f).toTextType(),
                    ),
                )
            }
        }
        rightIcon?.let {
            SushiIcon(
                iconData = it,
                modifier = Modifier.padding(start = textWidgetSpacer)
            )
        }
    }
}
