package com.zomato.sushi.compose.atoms.color

import com.zomato.sushi.core.ColorSlot

/** Where a [SushiColorData] takes its colour from: a named palette colour or a theme token. */
internal sealed interface ColorSource {

    data class NamedColorSource(val name: ColorName, val tint: ColorVariation) : ColorSource

    data class TokenColorSource(val token: ColorSlot) : ColorSource
}
