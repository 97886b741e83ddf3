/*
 * Shows one stack of three 200 dp boxes inside SushiPreview. Each box is filled with the same red,
 * green, blue and yellow stops, drawn in turn as a sweep, a radial and a linear gradient. Every
 * stop is a plain Compose color wrapped by ofComposeColor. toBrush turns each
 * SushiGradientColorData into the Brush that the background modifier paints.
 */
package com.zomato.sushi.compose.atoms.color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.internal.SushiPreview
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun SushiGradientPreview() {
    SushiPreview(
        content = {
            Column {
                val gradientColorData = SushiGradientColorData(
                    colors = persistentListOf(
                        Color.Red.ofComposeColor(),
                        Color.Green.ofComposeColor(),
                        Color.Blue.ofComposeColor(),
                        Color.Yellow.ofComposeColor(),
                    ),
                    gradientStyle = SushiGradientColorData.GradientStyle.SweepStyle(),
                )
                // The background still covers the whole box even though it comes before size,
                // because it draws over the bounds that size gives the layout.
                Box(modifier = Modifier
                    .background(gradientColorData.toBrush())
                    .size(200.dp))
                // The sweep and radial styles are built with no arguments, so their other settings
                // come from those style classes' defaults.
                val gradientColorData1 = SushiGradientColorData(
                    colors = persistentListOf(
                        Color.Red.ofComposeColor(),
                        Color.Green.ofComposeColor(),
                        Color.Blue.ofComposeColor(),
                        Color.Yellow.ofComposeColor(),
                    ),
                    gradientStyle = SushiGradientColorData.GradientStyle.RadialStyle(),
                )
                Box(modifier = Modifier
                    .background(gradientColorData1.toBrush())
                    .size(200.dp))
                // The linear style takes an explicit direction; this one runs from the top-left
                // corner to the bottom-right.
                val gradientColorData2 = SushiGradientColorData(
                    colors = persistentListOf(
                        Color.Red.ofComposeColor(),
                        Color.Green.ofComposeColor(),
                        Color.Blue.ofComposeColor(),
                        Color.Yellow.ofComposeColor(),
                    ),
                    gradientStyle = SushiGradientColorData.GradientStyle.LinearStyle(
                        SushiGradientColorData.LinearDirection.TopLeftToBottomRight,
                    ),
                )
                // Here the modifier is built first and sized later, which gives the same
                // background-then-size chain as the two boxes above.
                val modifier = Modifier.background(gradientColorData2.toBrush())
                Box(modifier.size(200.dp))
            }
        },
    )
}
