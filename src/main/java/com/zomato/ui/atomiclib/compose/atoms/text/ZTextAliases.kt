package com.zomato.ui.atomiclib.compose.atoms.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// ZText under the first-argument names some atoms pass (textData =, data =). The unused vararg
// (of a different type in each, so they differ) keeps a positional ZText(props) call resolving to the main ZText.

@Composable
fun ZText(textData: TextProps?, modifier: Modifier = Modifier, vararg unused: Unit) =
    ZText(props = textData, modifier = modifier)

@Composable
fun ZText(data: TextProps?, modifier: Modifier = Modifier, vararg unused: Boolean) =
    ZText(props = data, modifier = modifier)

@Composable
fun ZText(type: ZTextProps?, modifier: Modifier = Modifier, vararg unused: Char) =
    ZText(props = type?.toTextProps(), modifier = modifier)
