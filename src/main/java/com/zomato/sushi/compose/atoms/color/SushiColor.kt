package com.zomato.sushi.compose.atoms.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme

/**
 * A colour of the design system as a spec rather than a value: it may depend on the colour scheme
 * in composition (light or dark, theme ramp), so it is only turned into a [Color] while composing.
 */
@Stable
interface SushiColor {

    @Composable
    fun resolve(): Color

    /** The resolved colour, as the icon atom reads it. */
    val value: Color
        @Composable get() = resolve()

    @Composable
    operator fun invoke(): Color = resolve()

    /** This colour, or [fallback]'s when this one is unspecified. */
    @Composable
    fun getOrElseResolve(fallback: SushiColor): Color =
        resolve().takeIf { it != Color.Unspecified } ?: fallback.resolve()

    /** The same as a call, as the Zomato atoms read it. */
    @Composable
    fun value(): Color = resolve()

    /** The same, under the name the checkbox atom reads. */
    val color: Color
        @Composable get() = resolve()

    /** Resolves this spec against the current colour scheme. */
    @Composable
    fun toColor(): Color = resolve()

    @Composable
    fun resolveColor(): Color = resolve()

    @Composable
    fun getUIColor(): Color = resolve()

    @Composable
    fun toComposeColor(): Color = resolve()

    /** The same, under the name the res-card carousel reads. */
    @Composable
    fun asColor(): Color = resolve()

    companion object {
        /** The colour of tappable text and icons: follows the theme's primary button colour. */
        val INTERACTIVE: SushiColor = object : SushiColor {
            @Composable
            override fun resolve(): Color =
                LocalSushiColorScheme.current.buttonColors().primaryBackground.resolve()
        }
    }
}
