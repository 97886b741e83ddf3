/*
 * Previews a selected SushiRadioButton with a title and subtitle. It matches the first preview
 * except that the direction is set to Start.
 */
package com.zomato.sushi.compose.atoms.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zomato.sushi.compose.atoms.text.SushiTextProps
import com.zomato.sushi.compose.internal.SushiPreview

@Preview
@Composable
private fun SushiCheckboxPreview3() {
    SushiPreview {
        Column() {
            // Start puts the radio first and the text column after it. The radio gets end padding
            // and no start padding.
            SushiRadioButton(
                props = RadioButtonProps(
                    text = SushiTextProps(
                        text = "Text"
                    ),
                    subText = SushiTextProps(
                        text = "subText"
                    ),
                    padding = RadioButtonDefaults.padding,
                    selected = true,
                    direction = RadioButtonDirection.Start
                ),
                onClick = { {} }
            )
        }
    }
}
