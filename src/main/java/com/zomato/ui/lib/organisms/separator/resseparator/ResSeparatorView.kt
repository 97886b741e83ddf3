/*
 * Thin separator row for a RecyclerView whose visibility, vertical padding and height come from
 * ResSeperatorData. The constructor sets full-width params at the pico spacing height and a grey
 * color. Each setData call then reapplies visibility and padding. It replaces the layout params
 * only when the resolved height differs from the stored separatorHeight.
 */
package com.zomato.ui.lib.organisms.separator.resseparator

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

class ResSeparatorView(
    context: Context,
    attrs: AttributeSet? = null
) : NitroZSeparator(context, attrs), DataBindable<ResSeperatorData> {

    /**
     * Tracks the height last applied to the layout params, so setData can skip rebuilding them
     * when it is unchanged.
     */
    var separatorHeight: Int = getDimensionSize(R.dimen.sushi_spacing_pico)
    
    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            separatorHeight
        )
        setSeparatorColor(ThemeUtils.getColor(context, R.color.sushi_grey_100))
    }

    override fun setData(data: ResSeperatorData?) {
        data ?: return
        visibility = data.visiblity
        bothSideIntented = data.spacingConfiguration == null
        val paddingTop = if (data.topPaddingEnabled) getDimensionSize(R.dimen.sushi_spacing_extra) else 0
        // bottomCustomPadding is converted to Int and resolved as a dimension resource, and
        // without it the extra spacing is used. With bottom padding disabled the result is 0
        // whatever the custom value.
        val paddingBottom = if (data.bottomPaddingEnabled) data.bottomCustomPadding?.let { getDimensionSize(it.toInt()) } ?: getDimensionSize(R.dimen.sushi_spacing_extra) else 0
        ViewUtils2.setPadding(this, top = paddingTop, bottom = paddingBottom)
        val serparator_height = getDimensionSize(data.customHeight)
        if (separatorHeight != serparator_height) {
            val params: ViewGroup.MarginLayoutParams = RecyclerView.LayoutParams(layoutParams)
            params.height = serparator_height
            layoutParams = params
            separatorHeight = serparator_height
        }

    }
}
