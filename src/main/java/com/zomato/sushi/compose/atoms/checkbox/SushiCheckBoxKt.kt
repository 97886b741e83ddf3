/*
 * Draws a checkbox in one row with an optional title and subtitle, and the whole row toggles the
 * value. SushiCheckBox wraps the row in SushiComponentBase, sized to its content.
 * SushiCheckBoxImpl fills null props with defaults, builds the colours from LocalSushiColorScheme,
 * and puts either the caller's infoContent or InfoContentImpl before or after the box, depending
 * on direction. The Material Checkbox gets a null onCheckedChange, so only the row's clickable
 * handles taps, and it reports the negated value. No checked state is kept here: the caller must
 * pass the new value back through props.checked before the box changes.
 */
package com.zomato.sushi.compose.atoms.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.internal.SushiComponentBase
import com.zomato.sushi.compose.atoms.text.SushiTextProps
import com.zomato.sushi.compose.atoms.text.SushiTextType
import com.zomato.sushi.compose.atoms.text.sushiText
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.foundation.LocalSushiDimens
import com.zomato.sushi.compose.internal.SushiPreview

/**
 * Draws nothing when text and subText are both null. A type set on the text props wins; otherwise
 * Mini uses Regular100, and Default or a null size uses Regular300.
 */
@Composable
internal fun RowScope.InfoContentImpl(props: SushiCheckboxProps, modifier: Modifier = Modifier) {
    if (props.text != null || props.subText != null) {
        val textType = when (props.size) {
            SushiCheckboxSize.Default -> SushiTextType.Regular300
            SushiCheckboxSize.Mini -> SushiTextType.Regular100
            null -> SushiTextType.Regular300
        }
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            props.text?.let { text ->
                sushiText(
                    text.copy(type = text.type ?: textType),
                    modifier = Modifier
                        .padding(
                            top = LocalSushiDimens.current.spacing.sm,
                            bottom = LocalSushiDimens.current.spacing.sm
                        )
                )
            }

            // The subtitle uses xs padding on top instead of sm, but keeps the same sm bottom
            // padding as the title.
            props.subText?.let { subText ->
                sushiText(
                    subText.copy(type = subText.type ?: textType),
                    modifier = Modifier
                        .padding(
                            top = LocalSushiDimens.current.spacing.xs,
                            bottom = LocalSushiDimens.current.spacing.sm
                        )
                )
            }
        }
    }
}

/**
 * Intrinsic Max width and height make the base only as big as its content, so the inner
 * fillMaxSize fills that box rather than all the space on offer. The test tag and sizing are added
 * after the caller's modifier. Pass one interactionSource from outside to share it with other
 * code.
 */
@Composable
fun SushiCheckBox(
    props: SushiCheckboxProps,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    infoContent: (@Composable RowScope.() -> Unit)? = null,

    ) {
    SushiComponentBase(
        modifier = modifier
            .testTag("SushiCheckBox")
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max),
        content = {
            SushiCheckBoxImpl(
                props,
                onCheckedChange,
                Modifier.fillMaxSize(),
                interactionSource,
                infoContent
            )
        })
}

/**
 * Can be called without SushiComponentBase. The same interactionSource goes to both the row's
 * clickable and the Checkbox.
 */
@Composable
fun SushiCheckBoxImpl(
    props: SushiCheckboxProps,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    infoContent: (@Composable (RowScope.() -> Unit))? = null,
) {

    // A null checked draws as unchecked, and a null enabled counts as enabled.
    val checked = props.checked ?: false

    val enabled = props.enabled ?: true

    // With indication null, the row shows no press feedback of its own. A tap reports the opposite
    // of the current value, so checked=true sends false. When disabled, taps are ignored.
    val checkBoxModifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Checkbox,
            onClick = { onCheckedChange(!checked) }
        )

    // The active colour fills the checked box and draws both checked and unchecked borders. The
    // unchecked fill is always surface.primary, enabled or not.
    val enabledColor = props.color ?: LocalSushiColorScheme.current.control.active
    val disabledColor = LocalSushiColorScheme.current.content.disabled

    // Applied top and bottom, and on the one side that faces the info content.
    val padding = props.padding ?: SushiCheckboxDefaults.padding

    // Aligns only the checkbox; the row centres its other children vertically.
    val verticalAlignment = props.verticalAlignment ?: SushiCheckboxDefaults.verticalAlignment

    // The checkbox is drawn smaller for the smaller sizes
    val scale = when (props.size) {
        // A null size keeps scale 1f, while Default gives 0.9f. So null and Default differ here,
        // even though InfoContentImpl treats them the same.
        null -> 1f
        SushiCheckboxSize.Mini -> 0.75f
        SushiCheckboxSize.Default -> 0.9f
    }

    // End puts the info content first and the box last; Start puts the box first.
    val direction = props.direction ?: SushiCheckboxDefaults.direction


    Row(
        modifier = checkBoxModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        if (direction == CheckBoxDirection.End) {
            if (infoContent != null) {
                infoContent()
            } else {
                // Weight 1f lets the default text take the remaining row width. A custom
                // infoContent gets no weight, so it must size itself.
                InfoContentImpl(props = props, modifier = Modifier.weight(1f))
            }
        }

        // Setting the minimum interactive size to 0 stops Material from enlarging the box into its
        // own touch target. The box is then sized only by the Sushi size and padding, and the
        // row's clickable supplies the tap area.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
            // With direction Start and padding 8dp, the box gets 8dp top, bottom and end, and 0 at
            // the start. The layout size is SushiCheckboxDefaults.size times the scale, so Mini
            // takes 0.75 of it, and the drawing is also scaled by that factor.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier
                    .align(verticalAlignment)
                    .padding(
                        start = padding.takeIf { direction == CheckBoxDirection.End } ?: 0.dp,
                        top = padding,
                        end = padding.takeIf { direction == CheckBoxDirection.Start } ?: 0.dp,
                        bottom = padding
                    )
                    .scale(scale)
                    .size(SushiCheckboxDefaults.size * scale),
                enabled = enabled,
                colors = CheckboxDefaults.colors().copy(
                    checkedBoxColor = enabledColor.color,
                    checkedBorderColor = enabledColor.color,
                    uncheckedBorderColor = enabledColor.color,
                    uncheckedBoxColor = LocalSushiColorScheme.current.surface.primary.color,
                    disabledCheckedBoxColor = disabledColor.color,
                    disabledBorderColor = disabledColor.color,
                    disabledUncheckedBoxColor = LocalSushiColorScheme.current.surface.primary.color,
                    disabledUncheckedBorderColor = disabledColor.color,
                ),
                interactionSource = interactionSource
            )

            // For Start, the info content is composed inside this provider, so it also sees a
            // minimum interactive size of 0; the End branch above is outside it.
            if (direction == CheckBoxDirection.Start) {
                if (infoContent != null) {
                    infoContent()
                } else {
                    InfoContentImpl(props = props, modifier = Modifier.weight(1f))
                }
            }
        }
    }

}

@PreviewLightDark
@Composable
private fun SushiCheckboxPreview1() {
    // The explicit title600 overrides the Regular100 that Mini would pick, while the subtitle
    // falls back to Regular100.
    SushiPreview(sample = {
        SushiCheckBox(
            props = SushiCheckboxProps(
                checked = false,
                text = SushiTextProps(text = "Sample Text", type = SushiTextType.title600),
                subText = SushiTextProps(text = "Sample Sub Text"),
                direction = CheckBoxDirection.Start,
                size = SushiCheckboxSize.Mini
            ),
            onCheckedChange = {

            }
        )
    })
}

@PreviewLightDark
@Composable
private fun SushiCheckboxPreview2() {
    // Default size draws the box at 0.9 scale, and title700 is set explicitly on the title.
    SushiPreview(sample = {
        SushiCheckBox(
            props = SushiCheckboxProps(
                checked = false,
                text = SushiTextProps(text = "Sample Text", type = SushiTextType.title700),
                subText = SushiTextProps(text = "Sample Sub Text"),
                direction = CheckBoxDirection.Start,
                size = SushiCheckboxSize.Default
            ),
            onCheckedChange = {

            }
        )
    })
}

@PreviewLightDark
@Composable
private fun SushiCheckboxPreview3() {
    // Checked with End direction: the text comes first and the box last, with start padding only.
    SushiPreview(sample = {
        SushiCheckBox(
            props = SushiCheckboxProps(
                checked = true,
                text = SushiTextProps(text = "Sample Text", type = SushiTextType.title200),
                subText = SushiTextProps(text = "Sample Sub Text"),
                direction = CheckBoxDirection.End,
                size = SushiCheckboxSize.Mini
            ),
            onCheckedChange = {

            }
        )
    })
}

@PreviewLightDark
@Composable
private fun SushiCheckboxPreview4() {
    // Neither text sets a type, so both fall back to Regular300 for Default size. The 16dp padding
    // is applied before the test tag and intrinsic sizing.
    SushiPreview(sample = {
        SushiCheckBox(
            props = SushiCheckboxProps(
                checked = true,
                text = SushiTextProps(text = "Sample Text"),
                subText = SushiTextProps(text = "Sample Sub Text"),
                direction = CheckBoxDirection.End,
                size = SushiCheckboxSize.Default
            ),
            onCheckedChange = {

            },
            modifier = Modifier
                .padding(16.dp)

        )
    })
}
