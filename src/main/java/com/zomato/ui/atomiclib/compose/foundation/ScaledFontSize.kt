package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** [fontSize] scaled like the view system's text; the same as [ZomatoTheme.scaledFontSize]. */
@Composable
fun scaledFontSize(fontSize: TextUnit): TextUnit = ZomatoTheme.scaledFontSize(fontSize)
