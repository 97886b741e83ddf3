/*
 * Binds SeparatorItemData onto a separator view used as a RecyclerView row. It starts at full
 * width and wrap-content height. Each setData then applies colors, margins, horizontal padding and
 * the separator type, and null data leaves the view unchanged.
 */
package com.zomato.ui.lib.organisms.separator.separatoritem

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

class SeparatorItemView(
    context: Context,
    attrs: AttributeSet? = null
) : NitroZSeparator(context, attrs), DataBindable<SeparatorItemData> {

    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(data: SeparatorItemData?) {
        data ?: return

        // Data colors win when they resolve. Otherwise the background falls back to
        // itemBackgroundColor and the line to z_color_separator.
        setBackgroundColor(
            ViewUtils2.resolveColor(context, data.bgColorData)
                ?: ThemeUtils.getColor(context, data.itemBackgroundColor)
        )

        setSeparatorColor(
            ViewUtils2.resolveColor(context, data.colorData)
                ?: ThemeUtils.getColor(context, R.color.z_color_separator)
        )

        ViewUtils2.setMargins(
            view = this,
            start = data.sidePadding,
            top = data.topPadding,
            end = data.sidePadding,
            bottom = data.bottomPadding
        )

        // Only horizontal padding is replaced, and the current top and bottom padding are passed
        // back unchanged.
        setPadding(
            data.sidePadding,
            paddingTop,
            data.sidePadding,
            paddingBottom
        )

        zSeparatorType = data.separatorType
    }
}
