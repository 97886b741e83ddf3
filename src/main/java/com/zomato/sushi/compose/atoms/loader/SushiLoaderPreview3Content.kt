/*
 * Shows SushiLoader with a blue inner color, a green outer color, a 180 degree inner shift and
 * speed 5, so one turn takes 200 ms.
 */
package com.zomato.sushi.compose.atoms.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.internal.SushiPreview

@Composable
private fun SushiLoaderPreview3() {
  SushiPreview {
    SushiLoader(
      props =
        SushiLoaderProps(
          innerAngleOffset = 180f,
          innerColor = ComposeColorSpec(Color.Blue),
          outerColor = ComposeColorSpec(Color.Green),
          animationSpeedMultiplier = 5f,
        ),
    )
  }
}
