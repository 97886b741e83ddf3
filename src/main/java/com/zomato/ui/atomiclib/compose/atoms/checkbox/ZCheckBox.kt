/*
 * Renders a checkbox with its label texts by adapting ZCheckBoxProps to the Sushi checkbox.
 * ZCheckBox emits nothing for null props; otherwise it wraps ZCheckBoxImpl in ZComponentBase.
 * ZCheckBoxImpl maps the props to SushiCheckboxProps and passes InfoContent as the checkbox's
 * content slot. InfoContent stacks the optional subText above the optional text, filling in a
 * size-dependent default text style.
 */
package com.zomato.ui.atomiclib.compose.atoms.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zomato.sushi.compose.atoms.checkbox.SushiCheckBox
import com.zomato.sushi.compose.atoms.checkbox.SushiCheckboxProps
import com.zomato.sushi.compose.atoms.checkbox.SushiCheckboxSize
import com.zomato.sushi.compose.atoms.text.SushiTextType
import com.zomato.ui.atomiclib.compose.atoms.ZComponentBase
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.LocalZDimensions

@Composable
fun ZCheckBox(
    props: ZCheckBoxProps?,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // With null props nothing is composed at all, so the test tag and component base are absent
    // too.
    props?.let {
        // The base takes its intrinsic max width and height, so fillMaxSize on the inner checkbox
        // fills the content's own size rather than all the space offered by the parent.
        ZComponentBase(
            modifier
                .testTag("ZCheckBox")
                .width(IntrinsicSize.Max)
                .height(IntrinsicSize.Max)
        ) {
            ZCheckBoxImpl(
                props = it,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.fillMaxSize(),
                interactionSource = interactionSource
            )
        }
    }
}

@Composable
fun ZCheckBoxImpl(
    props: ZCheckBoxProps,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The Sushi props are rebuilt only when a different props value arrives. The checked state
    // shown therefore follows the caller's props, not the click alone.
    val sushiCheckBoxProps = remember(props) {
        with(props) {
            SushiCheckboxProps(
                checked = checked,
                enabled = enabled,
                color = color,
                size = size,
                boxPadding = boxPadding,
                verticalAlignment = verticalAlignment,
                direction = direction
            )
        }
    }

    // Weight 1 with fill=false lets the text column take at most the space left beside the box,
    // without stretching to fill it.
    SushiCheckBox(
        props = sushiCheckBoxProps,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        interactionSource = interactionSource,
        content = {
            InfoContent(
                props = props,
                modifier = Modifier.weight(1f, fill = false),
            )
        }
    )
}

@Composable
private fun InfoContent(
    props: ZCheckBoxProps,
    modifier: Modifier = Modifier,
) {
    with(props) {
        // When both texts are null nothing is emitted, leaving the content slot empty.
        if (subText != null || text != null) {
            // Mini checkboxes fall back to a smaller text style
            val defaultType = when (size) {
                SushiCheckboxSize.Mini -> SushiTextType.Regular100
                else -> SushiTextType.Regular300
            }
            Column(
                modifier = modifier,
            ) {
                // A style set on the item wins over the default. For example, a subText with no
                // textStyle on a Mini box renders as Regular100.
                subText?.let {
                    ZText(
                        textData = it.copy(textStyle = it.textStyle ?: defaultType),
                        modifier = Modifier.padding(
                            top = LocalZDimensions.current.sushiDimension.spacing.xxsmall,
                            bottom = LocalZDimensions.current.sushiDimension.spacing.xxsmall
                        )
                    )
                }
                // The text gets micro top padding, while subText gets xxsmall, so it sits closer
                // to whatever precedes it.
                text?.let {
                    ZText(
                        textData = it.copy(textStyle = it.textStyle ?: defaultType),
                        modifier = Modifier.padding(
                            top = LocalZDimensions.current.sushiDimension.spacing.micro,
                            bottom = LocalZDimensions.current.sushiDimension.spacing.xxsmall
                        )
                    )
                }
            }
        }
    }
}
