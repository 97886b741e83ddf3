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

    fun getColor(context: Context): Int {
        return textColorData.getColor(context)
    }

    fun getColor(context: Context, defaultColor: Int): Int {
        return textColorData.getColor(context, defaultColor)
    }

    companion object {

        fun create(
            data: IconData? = null,
            defIcon: String? = null,
            colorTextStyle: Int = Int.MIN_VALUE,
            colorOpacity: Int = Int.MIN_VALUE,
            size: Int? = null
        ): ZIconData {
            // The icon code from the data wins over the default icon
            val iconData = if (TextUtils.isEmpty(data?.code).not()) {
                AndroidUtils.nullToEmpty(data?.code)
            } else if (TextUtils.isEmpty(defIcon).not()) {
                AndroidUtils.nullToEmpty(defIcon)
            } else {
                ""
            }

            // The size from the data wins over the size argument; this local holds the size, not
            // the count.
            val count = data?.size ?: size
            val textColorData =
                ZColorData.create(colorTextStyle, colorOpacity, data?.color)
            // Arguments are positional: the size goes into size and the count from the data goes
            // into count.
            return ZIconData(
                iconData,
                count,
                data?.count,
                textColorData,
                data?.clickAction
            ).apply {
                // Tracking fields are copied only when data is present; a null data gives an icon
                // with no tracking data.
                data?.let { extractAndSaveBaseTrackingData(it) }
            }
        }
    }
}
