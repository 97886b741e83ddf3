/*
 * Previews a selected SushiRadioButton in Start direction, passing no text or subtext props.
 */
package com.zomato.sushi.compose.atoms.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zomato.sushi.compose.internal.SushiPreview

@Preview
@Composable
private fun SushiCheckboxPreview2() {
    SushiPreview {
        Column() {
            // With Start, the radio is drawn before any text, and its padding goes on its end side
            // instead of its start.
            SushiRadioButton(
                props = RadioButtonProps(selected = true, direction = RadioButtonDirection.Start),
                onClick = { {} }
            )
        }
    }
}
