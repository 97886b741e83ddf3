package com.zomato.ui.atomiclib.data.text

import android.content.Context
import android.text.TextUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import java.io.Serializable

/**
 * Built only through create(), so the icon is never null and the color data is always present.
 */
class ZIconData private constructor(
    val icon: String,
    val size: Int?,
    val count: Int?,
    private val textColorData: ZColorData,
    val clickAction: ActionItemData?
) : BaseTrackingData(), Serializable {

    val colorData: ZColorData
        get() = textColorData

    val iconCount: Int?
        get() = count

    fun isNotEmpty(): Boolean = icon.isNotEmpty()

    fun isEmpty(): Boolean = icon.isEmpty()

    fun getColor(context: Context): Int {
        return textColorData.getColor(context)
    }

    fun getColor(context: Context, defaultColor: Int): Int {
        return textColorData.getColor(context, defaultColor)
    }

    companion object {

        /**
         * As create, for callers that give the fallback colour and size under other names: the
         * colour (a colour resource, theme attribute or colour) is the first of color, colorResId,
         * colorRes and defaultColor that is set, the size the first of size, fontSize and
         * defaultSize.
         */
        @JvmStatic
        fun createWithDefaults(
            iconData: IconData? = null,
            icon: String? = null,
            color: Int = Int.MIN_VALUE,
            colorList: Int = Int.MIN_VALUE,
            size: Int? = null,
            colorResId: Int = Int.MIN_VALUE,
            colorRes: Int = Int.MIN_VALUE,
            defaultColor: Int = Int.MIN_VALUE,
            fontSize: Int? = null,
            defaultSize: Int? = null,
            // The default icon under the name some callers give it.
            code: String? = null,
        ): ZIconData = create(
            iconData,
            icon ?: code,
            listOf(color, colorResId, colorRes, defaultColor).firstOrNull { it != Int.MIN_VALUE } ?: Int.MIN_VALUE,
            colorList,
            size ?: fontSize ?: defaultSize,
        )

        fun create(
            iconData: IconData? = null,
            icon: String? = null,
            color: Int = Int.MIN_VALUE,
            colorList: Int = Int.MIN_VALUE,
            size: Int? = null,
            // The default icon under the name some callers give it; icon wins when both are set.
            code: String? = null
        ): ZIconData {
            val defaultIcon = icon ?: code
            // The icon code from the data wins over the default icon
            val iconCode = if (TextUtils.isEmpty(iconData?.code).not()) {
                AndroidUtils.nullToEmpty(iconData?.code)
            } else if (TextUtils.isEmpty(defaultIcon).not()) {
                AndroidUtils.nullToEmpty(defaultIcon)
            } else {
                ""
            }

            // The size from the data wins over the size argument; this local holds the size, not
            // the count.
            val count = iconData?.size ?: size
            val textColorData =
                ZColorData.create(color, colorList, iconData?.color)
            // Arguments are positional: the size goes into size and the count from the data goes
            // into count.
            return ZIconData(
                iconCode,
                count,
                iconData?.count,
                textColorData,
                iconData?.clickAction
            ).apply {
                // Tracking fields are copied only when data is present; a null data gives an icon
                // with no tracking data.
                iconData?.let { extractAndSaveBaseTrackingData(it) }
            }
        }
    }
}
