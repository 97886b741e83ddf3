package com.zomato.ui.atomiclib.data.text

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.getColorFromData
import java.io.Serializable

/**
 * A color for a view: the server's ColorData when the theme can resolve it, else the color the
 * view passed as its default (a theme attribute, a color resource or a color int). Int.MIN_VALUE
 * marks an unset default.
 */
class ZColorData private constructor(
    private val color: Int,
    private val colorList: Int,
    val colorData: ColorData?
) : Serializable {

    fun getColor(context: Context): Int = getColor(context, 0)

    // Falls back to defaultColor when neither the data nor the view's own default gives a color.
    fun getColor(context: Context, defaultColor: Int): Int {
        colorData?.let { data -> getColorFromData(context, data)?.let { return it } }
        resolve(context, color)?.let { return it }
        resolve(context, colorList)?.let { return it }
        return defaultColor
    }

    // Callers pass a theme attribute, a color resource or a plain color int here; 0 and
    // Int.MIN_VALUE mean unset.
    private fun resolve(context: Context, value: Int): Int? {
        if (value == Int.MIN_VALUE || value == 0) return null
        val type = try {
            context.resources.getResourceTypeName(value)
        } catch (e: Resources.NotFoundException) {
            return value
        }
        return when (type) {
            "attr" -> {
                val typedValue = TypedValue()
                if (!context.theme.resolveAttribute(value, typedValue, true)) {
                    null
                } else if (typedValue.resourceId != 0) {
                    ContextCompat.getColorStateList(context, typedValue.resourceId)?.defaultColor
                } else {
                    typedValue.data
                }
            }
            else -> ContextCompat.getColorStateList(context, value)?.defaultColor
        }
    }

    companion object {
        @JvmStatic
        fun create(color: Int = Int.MIN_VALUE, colorList: Int = Int.MIN_VALUE, colorData: ColorData? = null): ZColorData =
            ZColorData(color, colorList, colorData)

        @JvmStatic
        fun create(colorData: ColorData?): ZColorData = ZColorData(Int.MIN_VALUE, Int.MIN_VALUE, colorData)

        @JvmStatic
        fun constructFromColorData(colorData: ColorData?): ZColorData = create(colorData)

        // defaultColorRes is a color resource used when the data can't be resolved.
        @JvmStatic
        fun fromColorData(colorData: ColorData?, defaultColorRes: Int = Int.MIN_VALUE): ZColorData =
            ZColorData(Int.MIN_VALUE, defaultColorRes, colorData)

        // The data's colour, else the colour resource given.
        @JvmStatic
        fun fromColorOrDefault(colorData: ColorData?, defaultColorResId: Int = Int.MIN_VALUE): ZColorData =
            fromColorData(colorData, defaultColorResId)

        // The two defaults as in create: a color int and a color-state-list resource.
        @JvmStatic
        fun fromColorData(color: Int, colorList: Int, colorData: ColorData?): ZColorData =
            ZColorData(color, colorList, colorData)
    }
}
