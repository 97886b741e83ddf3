/*
 * Shows SushiLoader with all props at their defaults inside SushiPreview.
 */
package com.zomato.sushi.compose.atoms.loader

import androidx.compose.runtime.Composable

import com.zomato.sushi.compose.internal.SushiPreview

@Composable
private fun SushiLoaderPreview1() {
  SushiPreview {
    SushiLoader(
      props = SushiLoaderProps(),
    )
  }
}
