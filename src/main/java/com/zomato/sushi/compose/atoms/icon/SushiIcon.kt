/*
 * Draws an icon as one glyph of the wasabi icons font, rendered through a Text composable. The
 * public entry draws nothing when the props carry no code; otherwise it wraps the glyph, centred
 * and test-tagged, in SushiComponentBase. The private implementation resolves size, colour and
 * text style from the props, falling back to defaults and the current theme. The result is passed
 * through the font size scaler and cached.
 */
package com.zomato.sushi.compose.atoms.icon

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.internal.SushiComponentBase
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.foundation.LocalSushiFontSizeScaler
import com.zomato.sushi.compose.foundation.wasabiIconsFontFamily
import com.zomato.sushi.compose.internal.SushiPreview
import com.zomato.sushi.compose.modifiers.sushiClickable

@Composable
public fun SushiIcon(props: SushiIconProps, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // Nothing is drawn when there is no icon code
    if (props.code != null) {
        SushiComponentBase(modifier.testTag("SushiIcon")) {
            SushiIconImpl(props, Modifier.align(Alignment.Center), onClick)
        }
    }
}

/** The same icon, under the parameter name the button content passes. */
@Composable
fun SushiIcon(iconData: SushiIconProps, modifier: Modifier = Modifier) {
    // Passes no click handler, so icons drawn through this overload are never clickable.
    SushiIcon(props = iconData, modifier = modifier, onClick = null)
}

@Composable
private fun SushiIconImpl(props: SushiIconProps, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // A null size falls back to DefaultIconSizeSpec; getSize is composable, so it must be called
    // here and not inside remember.
    val size = props.size?.getSize() ?: DefaultIconSizeSpec.getSize()
    val text = props.code ?: ""
    val context = LocalContext.current
    val textStyle = LocalTextStyle.current
    // A colour whose value is Color.Unspecified counts as unset and is replaced by the scheme's
    // primary icon colour.
    val color = props.color.takeIf { it.value != Color.Unspecified } ?: LocalSushiColorScheme.current.icon.primary
    val fontSizeScaler = LocalSushiFontSizeScaler.current
    // The icon is a glyph of the icon font, drawn as a single line of text
    val style = remember(context, textStyle, size, fontSizeScaler) {
        // The style is rebuilt only when context, text style, size or scaler changes; centred,
        // untrimmed line height centres the glyph vertically.
        textStyle.copy(
            fontSize = fontSizeScaler(size),
            fontFamily = wasabiIconsFontFamily,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )
    }
    // The click modifier is added only when a handler exists, so plain icons carry no click
    // handling.
    Text(
        text = text,
        modifier = if (onClick != null) modifier.sushiClickable(onClick) else modifier,
        color = color.value,
        maxLines = 1,
        style = style
    )
}

/**
 * The previews show the same glyph at the default size, at 32 dp, as clickable, and with an
 * explicit default spec.
 */
@Composable
private fun SushiIconPreview1() {
    SushiPreview {
        SushiIcon(props = SushiIconProps(code = "\uE900"))
    }
}

@Composable
private fun SushiIconPreview2() {
    SushiPreview {
        SushiIcon(props = SushiIconProps(code = "\uE900", size = DpIconSizeSpec(32.dp)))
    }
}

@Composable
private fun SushiIconPreview3() {
    SushiPreview {
        SushiIcon(props = SushiIconProps(code = "\uE900"), onClick = {})
    }
}

@Composable
private fun SushiIconPreview4() {
    SushiPreview {
        SushiIcon(props = SushiIconProps(code = "\uE900", size = DefaultIconSizeSpec))
    }
}
