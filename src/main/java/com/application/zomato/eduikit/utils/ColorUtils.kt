package com.application.zomato.eduikit.utils

import android.graphics.Color

object ColorUtils {

    /** Returns `color` with its alpha replaced by `alpha` scaled to 0..255.
     *
     * @param alpha The alpha fraction (0..1) to apply to the `color`
     * @param color The source color whose alpha we're replacing
     * @return the color-int */
    fun withAlpha(color: Int, alpha: Float?): Int {
        // alpha must not be null; a null value throws NullPointerException. An alpha outside 0..1
        // gives a value outside 0..255. Example: 0.5 gives 127, because toInt truncates 127.5.
        val alphaMod = (255 * alpha!!).toInt()
        return Color.argb(alphaMod, Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * Channel-wise linear blend that includes alpha. Example: a percentage of 0.25 with red
     * channels 200 and 100 gives 200*0.25 + 100*0.75 = 125. A percentage of 1 returns chosenColor
     * and 0 returns otherColor.
     */
    fun blendColors(chosenColorPercentage: Float, chosenColor: Int, otherColor: Int): Int {
        val rgbPercentage = 1 - chosenColorPercentage
        return Color.argb(
            (Color.alpha(chosenColor) * chosenColorPercentage + Color.alpha(otherColor) * rgbPercentage).toInt(),
            (Color.red(chosenColor) * chosenColorPercentage + Color.red(otherColor) * rgbPercentage).toInt(),
            (Color.green(chosenColor) * chosenColorPercentage + Color.green(otherColor) * rgbPercentage).toInt(),
            (Color.blue(chosenColor) * chosenColorPercentage + Color.blue(otherColor) * rgbPercentage).toInt()
        )
    }
}

/**
 * Blends two colours channel by channel: factor 1 gives first, factor 0 gives second, so an
 * animation running 0 to 1 moves from second to first.
 */
fun colorBetweenTwoColors(factor: Float, first: Int, second: Int): Int {
    val f = factor.coerceIn(0f, 1f)
    fun mix(a: Int, b: Int): Int = (a * f + b * (1 - f)).toInt()
    return Color.argb(
        mix(Color.alpha(first), Color.alpha(second)),
        mix(Color.red(first), Color.red(second)),
        mix(Color.green(first), Color.green(second)),
        mix(Color.blue(first), Color.blue(second)),
    )
}

