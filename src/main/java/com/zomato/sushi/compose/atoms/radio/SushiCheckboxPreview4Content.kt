/*
 * Previews a SushiRadioButton with a title and subtitle. The selected value is not passed, so the
 * preview shows how the button looks without it.
 */
package com.zomato.sushi.compose.atoms.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zomato.sushi.compose.atoms.text.SushiTextProps
import com.zomato.sushi.compose.internal.SushiPreview

@Preview
@Composable
private fun SushiCheckboxPreview4() {
    SushiPreview {
        Column() {
            // If selected is left null, SushiRadioButtonImpl reads it as false, so the radio is
            // drawn in the unselected color.
            SushiRadioButton(
                props = RadioButtonProps(
                    text = SushiTextProps(
                        text = "Text"
                    ),
                    subText = SushiTextProps(
                        text = "subText"
                    ),
                    padding = RadioButtonDefaults.padding
                ),
                onClick = { {} }
            )
        }
    }
}
