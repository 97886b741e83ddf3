/*
 * Previews a selected SushiRadioButton with a title and subtitle, wrapped in SushiPreview inside a
 * Column.
 */
package com.zomato.sushi.compose.atoms.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zomato.sushi.compose.atoms.text.SushiTextProps
import com.zomato.sushi.compose.internal.SushiPreview

@Preview
@Composable
private fun SushiCheckboxPreview1() {
    SushiPreview {
        Column() {
            // No direction is passed here, so SushiRadioButtonImpl takes it from the props or from
            // RadioButtonDefaults.direction.
            SushiRadioButton(
                props = RadioButtonProps(
                    text = SushiTextProps(
                        text = "Text"
                    ),
                    subText = SushiTextProps(
                        text = "subText"
                    ),
                    padding = RadioButtonDefaults.padding,
                    selected = true
                ),
                onClick = { {} }
            )
        }
    }
}
