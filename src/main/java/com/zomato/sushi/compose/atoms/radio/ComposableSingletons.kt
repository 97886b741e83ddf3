package com.zomato.sushi.compose.atoms.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.text.SushiTextProps

object ComposableSingletons {
    // Sample content: each entry shows two radio buttons that share one selection state.
    object SushiRadioButtonKt {

        /**
         * Kept as a field so each sample lambda is built once and reused, instead of being recreated
         * on every recomposition of a caller.
         */
        @JvmField
        val radioButtonPair: @Composable () -> Unit = {
            Column {
                // One boolean drives both buttons, so exactly one of them is always shown as selected.
                // It starts false, which means the second button is selected on first display. The
                // state is remembered per call site, so each sample keeps its own selection.
                var firstSelected by remember { mutableStateOf(false) }
                SushiRadioButton(
                    SushiRadioButtonProps(
                        isSelected = firstSelected,
                        text = SushiTextProps("I recommend this restaurant to my friends"),
                    ),
                    { firstSelected = true },
                    Modifier.padding(bottom = 10.dp),
                )
                // Selection is derived as the negation of the first button's state. Clicking this
                // button sets firstSelected to false, and the first button then turns off.
                SushiRadioButton(
                    SushiRadioButtonProps(
                        isSelected = !firstSelected,
                        text = SushiTextProps("I recommend this restaurant to my friends"),
                    ),
                    { firstSelected = false },
                )
            }
        }

        @JvmField
        val multilineRadioButtonPair: @Composable () -> Unit = {
            Column {
                // The three-line text together with Alignment.Top puts the radio circle beside the
                // first line instead of centring it on the whole block.
                var firstSelected by remember { mutableStateOf(false) }
                SushiRadioButton(
                    SushiRadioButtonProps(
                        isSelected = firstSelected,
                        text = SushiTextProps("I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"),
                        verticalAlignment = Alignment.Top,
                    ),
                    { firstSelected = true },
                )
                // This button is disabled, yet it starts out selected because firstSelected is false.
                // Its click handler still sets firstSelected to false.
                SushiRadioButton(
                    SushiRadioButtonProps(
                        isSelected = !firstSelected,
                        text = SushiTextProps("I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"),
                        isEnabled = false,
                        verticalAlignment = Alignment.Top,
                    ),
                    { firstSelected = false },
                )
            }
        }

        @JvmField
        val endDirectionRadioButtonPair: @Composable () -> Unit = {
            Column {
                // With RadioButtonDirection.End, the circle sits after the text instead of before it.
                var firstSelected by remember { mutableStateOf(false) }
                SushiRadioButton(
                    SushiRadioButtonProps(
                        isSelected = firstSelected,
                        text = SushiTextProps("I recommend this restaurant to my friends"),
                        direction = RadioButtonDirection.End,
                    ),
                    { firstSelected = true },
                    Modifier.padding(bottom = 10.dp),
                )
                SushiRadioButton(
                    SushiRadioButtonProps(
                        isSelected = !firstSelected,
                        text = SushiTextProps("I recommend this restaurant to my friends"),
                        direction = RadioButtonDirection.End,
                    ),
                    { firstSelected = false },
                )
            }
        }

        @JvmField
        val subTextRadioButtonPair: @Composable () -> Unit = {
            Column {
                // The two buttons use different alignment and direction settings, so the subText
                // layout can be compared for each combination.
                var firstSelected by remember { mutableStateOf(false) }
                SushiRadioButton(
                    SushiRadioButtonProps(
                        isSelected = firstSelected,
                        text = SushiTextProps("I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"),
                        subText = SushiTextProps("subText"),
                        verticalAlignment = Alignment.CenterVertically,
                        direction = RadioButtonDirection.Start,
                    ),
                    { firstSelected = true },
                    Modifier.fillMaxWidth(),
                )
                // Bottom alignment with End direction places the circle level with the last line of
                // the multi-line text and subText block.
                SushiRadioButton(
                    SushiRadioButtonProps(
                        isSelected = !firstSelected,
                        text = SushiTextProps("I recommend this restaurant to my friends\nI recommend this restaurant to my friends\nI recommend this restaurant to my friends"),
                        subText = SushiTextProps("subText"),
                        isEnabled = false,
                        verticalAlignment = Alignment.Bottom,
                        direction = RadioButtonDirection.End,
                    ),
                    { firstSelected = false },
                )
            }
        }
    }
}
