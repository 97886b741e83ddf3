package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.zomato.commons.helpers.ResourceUtils

/**
 * The kit's typefaces by role. The text faces come from the app's font resources (okra_*), the
 * icon faces from the icon fonts; a face whose resource is missing falls back to the system
 * sans-serif of the same weight. Loaded faces are kept, since loading a font reads a file.
 */
object FontWrapper {

    enum class Fonts(val resourceName: String, val fallbackFamily: String, val fallbackStyle: Int) {
        Light("okra_light", "sans-serif-light", Typeface.NORMAL),
        Regular("okra_regular", "sans-serif", Typeface.NORMAL),
        Medium("okra_medium", "sans-serif-medium", Typeface.NORMAL),
        Semibold("okra_semibold", "sans-serif-medium", Typeface.NORMAL),
        Bold("okra_bold", "sans-serif", Typeface.BOLD),
        IconFont("iconfont", "sans-serif", Typeface.NORMAL),
        WasabiIcon("wasabicons", "sans-serif", Typeface.NORMAL)
    }

    private val cache = HashMap<Fonts, Typeface>()

    @JvmStatic
    fun getTypeface(font: Fonts): Typeface = getTypeface(ResourceUtils.appContext, font)

    @JvmStatic
    fun getTypeface(context: Context?, font: Fonts): Typeface {
        cache[font]?.let { return it }
        val loaded = context?.let { ctx ->
            val id = ctx.resources.getIdentifier(font.resourceName, "font", ctx.packageName)
            if (id != 0) runCatching { ResourcesCompat.getFont(ctx, id) }.getOrNull() else null
        }
        val typeface = loaded ?: Typeface.create(font.fallbackFamily, font.fallbackStyle)
        if (loaded != null) cache[font] = typeface
        return typeface
    }

    /** Looks the face up by its enum name, e.g. "Semibold"; unknown names give Regular. */
    @JvmStatic
    fun getTypeface(name: String?): Typeface =
        getTypeface(Fonts.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Fonts.Regular)

    @JvmStatic
    fun a(font: Fonts): Typeface = getTypeface(font)
}
