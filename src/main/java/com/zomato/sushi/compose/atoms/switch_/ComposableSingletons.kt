/*
 * Builds four preview samples for sushiSwitch, each a Column holding two switches made from
 * SwitchProps that read one remembered checked flag. The samples vary line count, vertical
 * alignment, switch direction and whether the second switch is enabled. Writing the flag from
 * either callback recomposes the Column, so both switches are rebuilt with the new value.
 */
package com.zomato.sushi.compose.atoms.switch_

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.zomato.sushi.compose.atoms.text.SushiTextProps

/**
 * Sample content for [sushiSwitch]. In every sample both switches share one checked state,
 * and each change flips that state regardless of the value the switch reports.
 */
object `ComposableSingletons$SushiSwitchKt` {

    @JvmField
    val singleLineSwitches: @Composable () -> Unit = {
        var checked by remember { mutableStateOf(false) }
        Column {
            val str = "I recommend this restaurant to my friends"
            // Props are rebuilt on every recomposition from the current checked value rather than
            // stored.
            val switchProps = SwitchProps(
                isChecked = checked,
                text = SushiTextProps(str)
            )
            sushiSwitch(switchProps, { checked = !checked })
            // This props object has the same values as the first, so the two rows differ only in
            // position.
            val secondSwitchProps = SwitchProps(
                isChecked = checked,
                text = SushiTextProps(str)
            )
            sushiSwitch(secondSwitchProps, { checked = !checked })
        }
    }

    @JvmField
    val multiLineBottomAlignedSwitches: @Composable () -> Unit = {
        var checked by remember { mutableStateOf(false) }
        Column {
            // Three copies of the sentence joined by newlines make a text block several lines
            // tall, against which the vertical alignment can be seen.
            val str = "I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"
            val switchProps = SwitchProps(
                isChecked = checked,
                text = SushiTextProps(str),
                verticalAlignment = Alignment.Bottom
            )
            sushiSwitch(switchProps, { checked = !checked })
            val secondSwitchProps = SwitchProps(
                isChecked = checked,
                text = SushiTextProps(str),
                isEnabled = false,
                verticalAlignment = Alignment.Bottom
            )
            sushiSwitch(secondSwitchProps, { checked = !checked })
        }
    }

    @JvmField
    val endDirectionSwitches: @Composable () -> Unit = {
        var checked by remember { mutableStateOf(false) }
        Column(horizontalAlignment = Alignment.End) {
            val str = "I recommend this restaurant to my friends"
            val switchProps = SwitchProps(
                isChecked = checked,
                text = SushiTextProps(str),
                direction = SwitchDirection.End
            )
            sushiSwitch(switchProps, { checked = !checked })
            val secondSwitchProps = SwitchProps(
                isChecked = checked,
                text = SushiTextProps(str),
                direction = SwitchDirection.End
            )
            sushiSwitch(secondSwitchProps, { checked = !checked })
        }
    }

    @JvmField
    val multiLineTopAlignedEndDirectionSwitches: @Composable () -> Unit = {
        var checked by remember { mutableStateOf(false) }
        Column(horizontalAlignment = Alignment.End) {
            val str = "I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"
            val switchProps = SwitchProps(
                isChecked = checked,
                text = SushiTextProps(str),
                verticalAlignment = Alignment.Top,
                direction = SwitchDirection.End
            )
            sushiSwitch(switchProps, { checked = !checked })
            val secondSwitchProps = SwitchProps(
                isChecked = checked,
                text = SushiTextProps(str),
                isEnabled = false,
                verticalAlignment = Alignment.Top,
                direction = SwitchDirection.End
            )
            sushiSwitch(secondSwitchProps, { checked = !checked })
        }
    }
}
