/*
 * Renders a toggle switch in a row beside either caller-supplied info content or a title and
 * subtitle column built from SwitchProps. SushiSwitch wraps the row in SushiComponentBase, and
 * SushiSwitchImpl resolves each null prop to a SushiSwitchDefaults value or a theme color. The
 * checked state shown always comes from props.isChecked. A click only reports the negated value
 * through onCheckedChange, so the caller must pass the new value back in props. The previews cover
 * checked, unchecked, disabled and start-direction cases.
 */
package com.zomato.sushi.compose.atoms.switch_

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.zomato.sushi.compose.atoms.internal.SushiComponentBase
import com.zomato.sushi.compose.atoms.text.SushiText
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.foundation.LocalSushiDimension
import com.zomato.sushi.compose.internal.SushiPreview

@Composable
private fun SushiSwitchImpl(
    props: SwitchProps,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    infoContent: (@Composable RowScope.() -> Unit)? = null,
) {

    // Null props mean unchecked and enabled.
    val isChecked = props.isChecked ?: false
    val isEnabled: Boolean = props.isEnabled ?: true

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An unspecified color falls back to the theme's accent color
        val color = props.color.takeIf { it.getUIColor().isSpecified }
            ?: LocalSushiColorScheme.current.accent.darker

        // This padding wraps only the switch, not the info content.
        val dimension = props.padding ?: SushiSwitchDefaults.padding

        val alignment = props.verticalAlignment ?: SushiSwitchDefaults.verticalAlignment
        val direction = props.direction ?: SushiSwitchDefaults.direction

        // With End, the info content comes first, so the switch sits at the row's end. The default
        // column takes weight(1f), so it fills the spare width and pushes the switch to the edge.
        if (direction == SwitchDirection.End) {
            if (infoContent != null) {
                infoContent()
            } else {
                InfoContentImpl(props, Modifier.weight(1f))
            }
        }

        val colorScheme = LocalSushiColorScheme.current
        // The click handler is attached here, on the modifier, and it shares interactionSource
        // with the switch. Its indication is null, and its enabled flag matches isEnabled. Height
        // is set after padding, so it sizes the area inside the padding. Disabled colors use
        // neutral tones whether checked or not, and only the checked thumb takes the resolved
        // accent color.
        SwitchImpl(
            isChecked,
            null,
            Modifier
                .align(alignment)
                .padding(dimension)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isEnabled,
                    role = Role.Switch,
                    onClick = { onCheckedChange.invoke(!isChecked) }
                )
                .height(SushiSwitchDefaults.height),
            isEnabled,
            interactionSource,
            SwitchDefaults.colors(
                checkedThumbColor = color.getUIColor(),
                checkedTrackColor = colorScheme.accent.light.getUIColor(),
                uncheckedThumbColor = colorScheme.neutral.lighter.getUIColor(),
                uncheckedTrackColor = colorScheme.neutral.darker.getUIColor(),
                disabledCheckedThumbColor = colorScheme.neutral.dark.getUIColor(),
                disabledCheckedTrackColor = colorScheme.neutral.lighter.getUIColor(),
                disabledUncheckedThumbColor = colorScheme.neutral.dark.getUIColor(),
                disabledUncheckedTrackColor = colorScheme.neutral.lighter.getUIColor(),
            ),
        )

        // With Start, the switch comes first and the info content follows it, so the switch sits
        // at the row's start.
        if (direction == SwitchDirection.Start) {
            if (infoContent != null) {
                infoContent()
            } else {
                InfoContentImpl(props, Modifier.weight(1f))
            }
        }
    }
}

/**
 * Emits nothing when both title and subtitle are null, so the weight modifier it receives then has
 * no effect.
 */
@Composable
private fun RowScope.InfoContentImpl(props: SwitchProps, modifier: Modifier = Modifier) {
    val title = props.title
    val subtitle = props.subtitle
    if (title != null || subtitle != null) {
        Column(modifier = modifier) {
            if (title != null) {
                // copy fills in the default text type only when none is set, and props itself
                // stays unchanged.
                SushiText(
                    title.copy(type = title.type ?: SushiSwitchDefaults.textType),
                    Modifier.padding(
                        top = LocalSushiDimension.current.spacing.small,
                        bottom = LocalSushiDimension.current.spacing.small,
                    ),
                )
            }
            if (subtitle != null) {
                // The subtitle's top gap is extraSmall, so it sits closer to the title than the
                // title's own small spacing.
                SushiText(
                    subtitle.copy(type = subtitle.type ?: SushiSwitchDefaults.textType),
                    Modifier.padding(
                        top = LocalSushiDimension.current.spacing.extraSmall,
                        bottom = LocalSushiDimension.current.spacing.small,
                    ),
                )
            }
        }
    }
}

/**
 * Public entry point; callers own the checked state.
 */
@Composable
fun SushiSwitch(
    props: SwitchProps,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    infoContent: (@Composable RowScope.() -> Unit)? = null,
) {

    // Intrinsic max width and height size the base to its content, and the inner row's fillMaxSize
    // then fills that box. This lets the switch's vertical alignment act across the full height of
    // the info column.
    SushiComponentBase(
        modifier
            .testTag("SushiSwitch")
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max),
    ) {
        SushiSwitchImpl(
            props,
            onCheckedChange,
            Modifier.fillMaxSize(),
            interactionSource,
            infoContent,
        )
    }
}

/**
 * Previews pass no-op callbacks, so tapping them never changes the shown state.
 */
@Preview(showBackground = true)
@Composable
private fun SushiSwitchPreview1() {
    SushiPreview {
        SushiSwitch(props = SwitchProps(isChecked = true), onCheckedChange = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun SushiSwitchPreview2() {
    SushiPreview {
        SushiSwitch(props = SwitchProps(isChecked = false), onCheckedChange = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun SushiSwitchPreview3() {
    SushiPreview {
        SushiSwitch(props = SwitchProps(isChecked = true, isEnabled = false), onCheckedChange = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun SushiSwitchPreview4() {
    SushiPreview {
        SushiSwitch(props = SwitchProps(isChecked = false, direction = SwitchDirection.Start), onCheckedChange = {})
    }
}
