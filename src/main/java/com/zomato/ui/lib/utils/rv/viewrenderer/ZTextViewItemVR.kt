package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/**
 * Renders a ZTextViewItemRendererData row: its title text and, below it, its body text, each
 * with its own margins and paddings, over the row's background colour.
 */
class ZTextViewItemVR(
    val interaction: Interaction? = null,
) : BaseViewRenderer2<ZTextViewItemRendererData, ZTextViewItemVR.ViewHolder>(ZTextViewItemRendererData::class.java) {

    interface Interaction {
        fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {}
        fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {}
        fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {}
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val container = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = ZTextView(parent.context)
        val body = ZTextView(parent.context)
        container.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        container.addView(body, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return ViewHolder(container, title, body)
    }

    override fun bindViewHolder(item: ZTextViewItemRendererData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder ?: return
        bindText(holder.title, item.titleItemData)
        bindText(holder.body, item.bodyItemData)
        val bgColor = ViewUtils2.getColorFromData(holder.itemView.context, item.bgColor)
        if (bgColor != null) holder.itemView.setBackgroundColor(bgColor) else holder.itemView.background = null
        holder.title.setOnClickListener(interaction?.let { listener -> View.OnClickListener { listener.onTextClicked(it, item) } })
        holder.itemView.setOnClickListener(interaction?.let { listener -> View.OnClickListener { listener.onTextParentClicked(it, item) } })
    }

    private fun bindText(view: ZTextView, data: ZTextViewItemData?) {
        if (data == null) {
            view.visibility = View.GONE
            return
        }
        ViewUtils2.setTextData(view, data.zTextData)
        ViewUtils2.applyLayoutConfig(view, data.layoutConfigData)
    }

    class ViewHolder(itemView: View, val title: ZTextView, val body: ZTextView) : RecyclerView.ViewHolder(itemView)
}
