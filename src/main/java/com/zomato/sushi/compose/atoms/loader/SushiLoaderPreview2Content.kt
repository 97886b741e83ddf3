/*
 * Shows SushiLoader with the inner arc shifted 180 degrees and the other props left at their
 * defaults.
 */
package com.zomato.sushi.compose.atoms.loader

import androidx.compose.runtime.Composable

import com.zomato.sushi.compose.internal.SushiPreview

@Composable
private fun SushiLoaderPreview2() {
  SushiPreview {
    SushiLoader(
      props =
        SushiLoaderProps(
          innerAngleOffset = 180f,
        ),
    )
  }
}
