/*
 * Renders a button by turning ZButtonProps into SushiButtonData for the SushiButton container,
 * then drawing the inner content according to the button type. ZButton skips null props and sizes
 * itself to its content, while ZButtonImpl picks one of three type-specific functions. Each of
 * those resolves normal, pressed and disabled font colors from LocalZomatoColorScheme, unless the
 * props give a specified color, and then hands off to ButtonContentImpl. ButtonContentImpl picks
 * the final color and text style and lays out prefix, text with optional subtext, and suffix in a
 * row, overlaying a spinner while loading. Prefix and Suffix fill in a missing icon size, icon
 * color or image height from the button's text metrics.
 */
@file:JvmName("ZButtonKt")

package com.zomato.ui.atomiclib.compose.atoms.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.zomato.sushi.compose.atoms.button.ButtonScope
import com.zomato.sushi.compose.atoms.button.SushiButton
import com.zomato.sushi.compose.atoms.button.SushiButtonData
import com.zomato.sushi.compose.atoms.button.SushiButtonDefaults
import com.zomato.sushi.compose.atoms.button.SushiButtonProps
import com.zomato.sushi.compose.atoms.button.SushiButtonSize
import com.zomato.sushi.compose.atoms.button.SushiButtonType
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.icon.TextUnitIconSizeSpec
import com.zomato.sushi.compose.atoms.text.asTextType
import com.zomato.ui.atomiclib.compose.atoms.ZComponentBase
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIcon
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.atoms.image.ZImage
import com.zomato.ui.atomiclib.compose.atoms.image.ImageProps
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoColorScheme
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoTypography
import com.zomato.ui.atomiclib.compose.internal.Preview

@Composable
internal fun ZButton(data: ZButtonProps?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // A null props object emits nothing at all, so no ZComponentBase node and no "ZButton" test
    // tag appear in the tree.
    if (data == null) return
    // IntrinsicSize.Max on both axes makes the base take the content's maximum intrinsic size. The
    // child's fillMaxSize then fills that content-derived size instead of the incoming
    // constraints.
    ZComponentBase(modifier.testTag("ZButton").height(IntrinsicSize.Max).width(IntrinsicSize.Max)) {
        ZButtonImpl(data, onClick, Modifier.fillMaxSize())
    }
}

@Composable
private fun ZButtonImpl(props: ZButtonProps, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The data is rebuilt only when props changes by equality. isLoading, fontType, the prefix and
    // suffix icons and images are not copied here; the content lambda below reads them from props
    // directly.
    val buttonData = remember(props) {
        SushiButtonData(
            text = props.text,
            subText = props.subText,
            type = props.type,
            size = props.size,
            fontColor = props.fontColor,
            bgColor = props.bgColor,
            borderColor = props.borderColor,
            enabled = props.enabled,
            horizontalArrangement = props.horizontalArrangement,
            verticalAlignment = props.verticalAlignment,
            horizontalAlignment = props.horizontalAlignment,
            markdown = props.markdown,
            shape = props.shape,
            iconSpacing = props.iconSpacing
        )
    }
    SushiButton(
        buttonData,
        onClick,
        modifier = modifier
    ) {
        // A null type falls back to SushiButtonProps.defaultType. `this` is the ButtonScope of
        // SushiButton's content lambda, passed on so each variant can read the pressed state.
        when (props.type ?: SushiButtonProps.defaultType) {
            SushiButtonType.Solid -> ZSolidButtonImpl(this, props, Modifier.fillMaxSize())
            SushiButtonType.Outline -> ZOutlineButtonImpl(this, props, Modifier.fillMaxSize())
            SushiButtonType.Text -> ZTextButtonImpl(this, props, Modifier.fillMaxSize())
        }
    }
}

@Composable
internal fun ButtonLoader(fontSize: TextUnit, fontColor: Color, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    // The font size is converted to Dp with the current density and scaled by 1.4. For example,
    // 14sp at a font scale of 1 gives 14dp, so the indicator is 19.6dp wide with a stroke of 19.6
    // / 8 = 2.45dp.
    val dpSize = remember(density) { with(density) { fontSize.toDp() } } * 1.4f
    CircularProgressIndicator(
        modifier = modifier.size(dpSize),
        strokeWidth = dpSize / 8,
        color = fontColor
    )
}

@Composable
internal fun Prefix(
    iconPadding: Dp,
    defaultIconSize: TextUnit,
    fontSize: TextUnit,
    appliedFontColor: SushiColor,
    prefixIcon: ZIconProps?,
    prefixImage: ImageProps?
) {
    // An icon with no size gets defaultIconSize. A color whose value is Color.Unspecified is
    // replaced by appliedFontColor, so the icon follows the button's disabled or pressed text
    // color.
    val prefixIcon = prefixIcon?.let {
        val iconSize = it.size ?: TextUnitIconSizeSpec(defaultIconSize)
        val finalColor =
            it.color.takeIf { color -> color.value != Color.Unspecified }
                ?: appliedFontColor
        it.copy(size = iconSize, color = finalColor)
    }
    val prefixImage = prefixImage?.let { image ->
        val height =
            image.height ?: run {
                // Density is read only when the image has no height of its own. The default height
                // equals the font size in Dp, so the image lines up with the text.
                val density = LocalDensity.current
                remember(density) { with(density) { fontSize.toDp() } } * 1.0f
            }
        image.withHeight(height)
    }
    // If both are given, the icon is drawn before the image, and each gets end padding to separate
    // it from the text.
    prefixIcon?.let { ZIcon(it, modifier = Modifier.padding(end = iconPadding)) }
    prefixImage?.let { ZImage(it, modifier = Modifier.padding(end = iconPadding)) }
}

@Composable
internal fun Suffix(
    iconPadding: Dp,
    defaultIconSize: TextUnit,
    fontSize: TextUnit,
    appliedFontColor: SushiColor,
    suffixIcon: ZIconProps?,
    suffixImage: ImageProps?
) {
    // The suffix reverses the prefix order: the image comes first, then the icon, and each gets
    // start padding so that the icon sits at the outer edge.
    val suffixImage = suffixImage?.let { image ->
        val height =
            image.height ?: run {
                val density = LocalDensity.current
                remember(density) { with(density) { fontSize.toDp() } } * 1.0f
            }
        image.withHeight(height)
    }
    val suffixIcon = suffixIcon?.let {
        val iconSize = it.size ?: TextUnitIconSizeSpec(defaultIconSize)
        val finalColor =
            it.color.takeIf { color -> color.value != Color.Unspecified }
                ?: appliedFontColor
        it.copy(size = iconSize, color = finalColor)
    }
    suffixImage?.let { ZImage(it, modifier = Modifier.padding(start = iconPadding)) }
    // The icon is drawn last, after the image, making it the outermost suffix element.
    suffixIcon?.let { ZIcon(it, modifier = Modifier.padding(start = iconPadding)) }
}

@Composable
private fun ZOutlineButtonImpl(
    scope: ButtonScope,
    props: ZButtonProps,
    modifier: Modifier = Modifier
) {

    // A font color with an Unspecified value counts as absent. When props do supply a color, that
    // same color is used for both the normal and pressed states; only the disabled color still
    // comes from the scheme.
    val appliedFontColor =
        props.fontColor.takeIf { it.value != Color.Unspecified }
            ?: LocalZomatoColorScheme.current.colors.buttonColors.outlineFont
    val appliedFontColorPressed =
        props.fontColor.takeIf { it.value != Color.Unspecified }
            ?: LocalZomatoColorScheme.current.colors.buttonColors.outlineFontPressed

    // Reading scope.isTapped.value here, during composition, is what lets the pressed color take
    // effect.
    ButtonContentImpl(
        props = props,
        fontColor = appliedFontColor,
        modifier = modifier,
        fontColorDisabled = LocalZomatoColorScheme.current.colors.buttonColors.outlineFontDisabled,
        fontColorPressed = appliedFontColorPressed,
        isTapped = scope.isTapped.value
    ) }

@Composable
private fun ZSolidButtonImpl(
    scope: ButtonScope,
    props: ZButtonProps,
    modifier: Modifier = Modifier
) {

    // Same resolution as the outline variant, but using the solid-button keys of the color scheme.
    val appliedFontColor =
        props.fontColor.takeIf { it.value != Color.Unspecified }
            ?: LocalZomatoColorScheme.current.colors.buttonColors.solidFont
    val appliedFontColorPressed =
        props.fontColor.takeIf { it.value != Color.Unspecified }
            ?: LocalZomatoColorScheme.current.colors.buttonColors.solidFontPressed

    ButtonContentImpl(
        props = props,
        fontColor = appliedFontColor,
        fontColorDisabled = LocalZomatoColorScheme.current.colors.buttonColors.solidFontDisabled,
        fontColorPressed = appliedFontColorPressed,
        modifier = modifier,
        isTapped = scope.isTapped.value
    ) }

@Composable
private fun ZTextButtonImpl(
    scope: ButtonScope,
    props: ZButtonProps,
    modifier: Modifier = Modifier
) {
    // Same resolution again, using the text-button keys of the color scheme.
    val appliedFontColor =
        props.fontColor.takeIf { it.value != Color.Unspecified }
            ?: LocalZomatoColorScheme.current.colors.buttonColors.textFont
    val appliedFontColorPressed =
        props.fontColor.takeIf { it.value != Color.Unspecified }
            ?: LocalZomatoColorScheme.current.colors.buttonColors.textFontPressed

    ButtonContentImpl(
        modifier = modifier,
        isTapped = scope.isTapped.value,
        props = props,
        fontColor = appliedFontColor,
        fontColorDisabled = LocalZomatoColorScheme.current.colors.buttonColors.textFontDisabled,
        fontColorPressed = appliedFontColorPressed
    )
}

@Composable
private fun ButtonContentImpl(
    props: ZButtonProps,
    isTapped: Boolean,
    fontColorDisabled: SushiColor,
    fontColorPressed: SushiColor,
    fontColor: SushiColor,
    modifier: Modifier = Modifier
) {
    // Only an explicit false disables the button, so null counts as enabled. Disabled takes
    // priority over tapped, which takes priority over the normal color.
    val finalFontColor = if (props.enabled == false) {
        fontColorDisabled
    } else {
        if (isTapped) {
            fontColorPressed
        } else {
            fontColor
        }
    }
    val finalFontType = props.fontType
    val buttonSize = props.size ?: SushiButtonProps.defaultSize

    // An explicit fontType's style wins. Otherwise the button size picks the typography, with a
    // null size treated as SushiButtonProps.defaultSize.
    val textStyle =
        finalFontType?.getTypeStyle() ?: when (buttonSize) {
            SushiButtonSize.Small -> LocalZomatoTypography.current.typography.buttonSmall
            SushiButtonSize.Medium -> LocalZomatoTypography.current.typography.buttonMedium
            SushiButtonSize.Large -> LocalZomatoTypography.current.typography.buttonLarge
        }
    // Icon size follows the fontType's font size when one is set, and otherwise uses the
    // size-based default. This keeps icons in proportion to whichever style drives the text.
    val defaultIconSize =
        finalFontType?.getTypeStyle()?.fontSize ?: SushiButtonDefaults.defaultIconSize(buttonSize)
    // A null iconSpacing falls back to a padding that depends on the button size; the same value
    // spaces both the prefix and the suffix.
    val iconPadding = props.iconSpacing ?: SushiButtonDefaults.defaultPadding(buttonSize)
    // A null isLoading is treated as not loading.
    val isLoading = props.isLoading ?: false

    Box(modifier = modifier) {
        // The spinner is centered in the Box, on top of the row, and takes its size and color from
        // the resolved text style and font color.
        if (isLoading) {
            ButtonLoader(
                fontSize = textStyle.fontSize,
                fontColor = finalFontColor.value,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        Row(
            // While loading, the row is still measured but not drawn, so the button keeps its size.
            modifier = (if (isLoading) Modifier.drawWithContent { } else Modifier).fillMaxSize(),
            horizontalArrangement = props.horizontalArrangement ?: SushiButtonProps.defaultArrangement,
            verticalAlignment = props.verticalAlignment ?: SushiButtonProps.defaultAlignment
        ) {
            Prefix(
                iconPadding = iconPadding,
                fontSize = textStyle.fontSize,
                defaultIconSize = defaultIconSize,
                appliedFontColor = finalFontColor,
                prefixIcon = props.prefixIcon,
                prefixImage = props.prefixImage
            )

            // The main text and the subtext are stacked and centered horizontally within the space
            // between prefix and suffix.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                ZText(
                    data = TextProps(
                        text = props.text,
                        markdown = props.markdown,
                        textStyle = textStyle.asTextType(),
                        color = finalFontColor
                    )
                )

                // A null or empty subText is skipped. Otherwise it is drawn at 75% of the main
                // font size, for example 12sp under 16sp text, in the same color.
                props.subText?.takeIf { it.isNotEmpty() }?.let {
                    val subTextType = textStyle.copy(fontSize = textStyle.fontSize * 0.75f)
                    ZText(
                        data = TextProps(
                            text = props.subText,
                            textStyle = subTextType.asTextType(),
                            color = finalFontColor
                        )
                    )
                }
            }

            // The suffix gets the same spacing, default icon size, font size and resolved color as
            // the prefix, so both sides stay consistent.
            Suffix(
                iconPadding = iconPadding,
                fontSize = textStyle.fontSize,
                defaultIconSize = defaultIconSize,
                appliedFontColor = finalFontColor,
                suffixIcon = props.suffixIcon,
                suffixImage = props.suffixImage
            )
        }
    }
}

@Composable
private fun ZSquircleButtonPreview() {
  // Preview supplies a pair; its first element is passed as the button props and its second as the
  // click handler.
  Preview { props -> ZButton(data = props.first, onClick = props.second) }
}
