/*
 * Renders a switch with an optional title and subtitle, built on the Sushi switch. ZSwitch skips
 * null props, wraps the switch in a base container sized to its content, and hands off to
 * ZSwitchImpl. ZSwitchImpl maps the props onto Sushi props and passes InfoContent as the content
 * slot. InfoContent draws whichever texts exist, filling a missing style from SwitchDefaults.
 */
package com.zomato.ui.atomiclib.compose.atoms.switch_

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

import com.zomato.sushi.compose.atoms.switch_.SushiSwitch
import com.zomato.sushi.compose.atoms.switch_.SushiSwitchProps
import com.zomato.ui.atomiclib.compose.atoms.ZComponentBase
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme

@Composable
fun ZSwitchImpl(props: SwitchProps, onCheckedChange: (isChecked: Boolean) -> Unit, modifier: Modifier = Modifier, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }) {
    // Texts are rendered by InfoContent, so the Sushi switch keeps its own default text slots.
    val sushiProps = remember(props) {
        SushiSwitchProps(
            id = props.itemKey,
            isChecked = props.checked,
            isEnabled = props.enabled,
            color = props.color,
            padding = props.padding,
            verticalAlignment = props.alignment,
            direction = props.direction,
        )
    }
    SushiSwitch(
        sushiProps,
        onCheckedChange,
        modifier = modifier,
        interactionSource = interactionSource,
    ) {
        // With fill set to false, the texts get at most the space left over and are not stretched
        // to fill it.
        InfoContent(props = props, modifier = Modifier.weight(weight = 1f, fill = false))
    }
}

@Composable
fun ZSwitch(props: SwitchProps?, onCheckedChange: (isChecked: Boolean) -> Unit, modifier: Modifier = Modifier, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }) {
    // Null props render nothing, not even the base container or its test tag.
    if(props == null) return

    // Max intrinsic width and height size the container to its content, and fillMaxSize below
    // makes the switch fill that box.
    ZComponentBase(modifier = modifier.testTag("ZSwitch").width(
        IntrinsicSize.Max
    ).height(IntrinsicSize.Max)) {
        ZSwitchImpl(props, onCheckedChange, Modifier.fillMaxSize(), interactionSource)
    }
}

@Composable
fun InfoContent(props: SwitchProps, modifier: Modifier = Modifier) {
    // Returning early avoids emitting an empty weighted Column.
    if (props.text == null && props.subText == null) return

    Column(modifier = modifier) {
        props.text?.let {
            // A text with no style of its own falls back to Regular300, and copy keeps its other
            // fields.
            val textStyle = it.textStyle ?: SwitchDefaults.defaultTextType
            ZText(
                type = it.copy(textStyle = textStyle),
                modifier = Modifier.padding(top = ZomatoTheme.dimensions.spacingMedium, bottom = ZomatoTheme.dimensions.spacingMedium),
            )
        }
        props.subText?.let {
            val textStyle = it.textStyle ?: SwitchDefaults.defaultTextType
            ZText(
                type = it.copy(textStyle = textStyle),
                modifier = Modifier.padding(top = ZomatoTheme.dimensions.spacingSmall, bottom = ZomatoTheme.dimensions.spacingMedium),
            )
        }
    }
}
