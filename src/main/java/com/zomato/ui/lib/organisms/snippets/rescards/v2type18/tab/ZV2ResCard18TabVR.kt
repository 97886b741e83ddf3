package com.zomato.ui.lib.organisms.snippets.rescards.v2type18.tab

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the tabs of a type 18 restaurant card as rounded pills: the title on the tab's colour,
 * or on its selected colour while selected. A tap hands the tab to [onTabClick]; the card then
 * re-marks the selection and rebinds.
 */
class ZV2ResCard18TabVR(
    private val onTabClick: (ZV2ResCard18TabData?) -> Unit,
) : BaseViewRenderer2<ZV2ResCard18TabData, RecyclerView.ViewHolder>(ZV2ResCard18TabData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val horizontal = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        val vertical = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        val tabView = ZTextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = vertical }
            gravity = Gravity.CENTER
            setPadding(horizontal, vertical, horizontal, vertical)
        }
        return ViewRendererHolder<ZV2ResCard18TabData>(tabView)
    }

    override fun bindViewHolder(item: ZV2ResCard18TabData, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(item, holder)
        val tabView = holder?.itemView as? ZTextView ?: return
        ViewUtils.setTextData(tabView, item.title)
        val colorData = if (item.isSelected == true) item.selectedBgColor ?: item.bgColor else item.bgColor
        val bgColor = ViewUtils.resolveColor(tabView.context, colorData, android.graphics.Color.TRANSPARENT)
        // Fully rounded ends: the corner radius is larger than any tab's half height.
        val radius = tabView.resources.getDimension(R.dimen.sushi_spacing_extra)
        ViewUtils.setRoundedRectBackground(tabView, bgColor, radius)
        tabView.setOnClickListener { onTabClick(item) }
    }
}
