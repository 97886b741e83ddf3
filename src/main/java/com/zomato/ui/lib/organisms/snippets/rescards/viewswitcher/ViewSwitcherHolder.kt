package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ViewSwitcherInteraction

/**
 * Holder of a view switcher row: the row layout with a [CircularViewSwitcherViewImpl] added to it,
 * whose clicks go to the screen's [interaction].
 */
class ViewSwitcherHolder(itemView: View, val interaction: ViewSwitcherInteraction?) : RecyclerView.ViewHolder(itemView) {

    val holderView: View = itemView

    val viewSwitcherView: CircularViewSwitcherViewImpl = CircularViewSwitcherViewImpl(itemView.context).also {
        it.actionHandler = interaction
        (itemView as? ViewGroup)?.addView(it)
    }

    fun resize(toResize: Float) = viewSwitcherView.resize(toResize)

    fun bindData(container: ViewSwitcherAnimContainer<ResBottomContainer>) = viewSwitcherView.bindData(container)

    fun setClickListener(listener: View.OnClickListener) = itemView.setOnClickListener(listener)
}
