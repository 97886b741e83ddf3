package com.zomato.sushilib.utils.color

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Turns a server colour name and tint (e.g. "yellow" and 500) into the kit's colour resource
 * sushi_yellow_500. Names without a tinted resource ("white", "black") resolve to sushi_<name>.
 * The name and tint each have the several property names the callers use.
 */
class ColorResolver(val context: Context) {

    var colorType: String? = null

    var tint: Int? = null

    var color: String?
        get() = colorType
        set(value) {
            colorType = value
        }

    var resourceId: String?
        get() = colorType
        set(value) {
            colorType = value
        }

    var onAlpha: Int?
        get() = tint
        set(value) {
            tint = value
        }

    var rgbColor: Int?
        get() = tint
        set(value) {
            tint = value
        }

    /** The colour, or transparent when no kit colour has this name. */
    @ColorInt
    fun resolve(): Int {
        val name = colorType?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return Color.TRANSPARENT
        val candidates = listOfNotNull(tint?.let { "sushi_${name}_$it" }, "sushi_$name")
        for (candidate in candidates) {
            val id = context.resources.getIdentifier(candidate, "color", context.packageName)
            if (id != 0) return ContextCompat.getColor(context, id)
        }
        return Color.TRANSPARENT
    }

    @ColorInt
    fun getColorInt(): Int = resolve()
}
