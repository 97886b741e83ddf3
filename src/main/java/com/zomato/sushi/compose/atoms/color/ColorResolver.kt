/*
 * Resolution runs in two steps: the ColorName picks a hue ramp from the scheme, then the
 * ColorVariation picks one shade of that ramp. The result is whatever SushiColor the scheme holds,
 * still to be resolved while composing.
 */
package com.zomato.sushi.compose.atoms.color

import com.zomato.sushi.compose.foundation.SushiColorScheme

/** Looks a named colour and shade up in a colour scheme's hue ramps. */
object ColorResolver {

    /**
     * Both whens cover every entry of their enums with no else, so a new ColorName or
     * ColorVariation entry will not compile until it gets a branch here. For example, RED with
     * Variation500 yields colorScheme.red.shade500.
     */
    fun resolve(name: ColorName, tint: ColorVariation, colorScheme: SushiColorScheme): SushiColor {
        val hue = when (name) {
            // White and black have no ramp, so they return from inside the when and the tint is
            // ignored: WHITE with Variation900 still gives colorScheme.white.
            ColorName.WHITE -> return colorScheme.white
            ColorName.BLACK -> return colorScheme.black
            ColorName.GREY -> colorScheme.grey
            ColorName.RED -> colorScheme.red
            ColorName.GREEN -> colorScheme.green
            ColorName.BLUE -> colorScheme.blue
            ColorName.YELLOW -> colorScheme.yellow
            ColorName.PURPLE -> colorScheme.purple
            ColorName.INDIGO -> colorScheme.indigo
            ColorName.BROWN -> colorScheme.brown
            ColorName.CIDER -> colorScheme.cider
            ColorName.TEAL -> colorScheme.teal
            ColorName.ORANGE -> colorScheme.orange
            ColorName.PINK -> colorScheme.pink
            ColorName.LIME -> colorScheme.lime
            ColorName.CORN -> colorScheme.corn
            ColorName.AVACADO -> colorScheme.avacado
            ColorName.GOLD -> colorScheme.gold
            ColorName.ONION -> colorScheme.onion
            ColorName.CHARCOAL -> colorScheme.charcoal
            ColorName.HONEY -> colorScheme.honey
            ColorName.TANGERINE -> colorScheme.tangerine
            ColorName.SLATE -> colorScheme.slate
        }
        return when (tint) {
            ColorVariation.Variation50 -> hue.shade50
            ColorVariation.Variation100 -> hue.shade100
            ColorVariation.Variation200 -> hue.shade200
            ColorVariation.Variation300 -> hue.shade300
            ColorVariation.Variation400 -> hue.shade400
            ColorVariation.Variation500 -> hue.shade500
            ColorVariation.Variation600 -> hue.shade600
            ColorVariation.Variation700 -> hue.shade700
            ColorVariation.Variation800 -> hue.shade800
            ColorVariation.Variation900 -> hue.shade900
        }
    }
}
