/*
 * Creates and binds recycler rows for plan items, showing two subtitle lines and a selection
 * state. A full bind asks the listener for the selected id, stores it with the item in the holder
 * and compares ids. A partial bind with a selection payload updates that stored id and restyles
 * only rows whose selected state flips, so a selection change reaches each row without a full
 * rebind.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ZPlanWidgetSnippetType2ItemRenderer(val listener: PlanWidgetSnippetType2ItemViewHolder.ItemSelectionListener? = null):
    BaseViewRenderer2<PlanWidgetSnippetType2ItemData, PlanWidgetSnippetType2ItemViewHolder>(PlanWidgetSnippetType2ItemData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): PlanWidgetSnippetType2ItemViewHolder {
        return PlanWidgetSnippetType2ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_plan_widget_item, parent, false).apply {
            // These params replace the ones from inflation, so the row fills the parent's width
            // and wraps its content's height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }, listener)
    }

    override fun bindViewHolder(item: PlanWidgetSnippetType2ItemData, holder: PlanWidgetSnippetType2ItemViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.apply {
            currentItem = item
            // With no listener this is null, so a row shows as selected only if its own id is also
            // null.
            selectedItemId = listener?.getSelectedItemId()
            ViewUtils2.setTextData(subtitle1View, ZTextData.Companion.create(13, item.subtitle1, textColorAttr = R.attr.color_text_secondary))
            ViewUtils2.setTextData(subtitle2View, ZTextData.Companion.create(27, item.subtitle2, textColorAttr = R.attr.color_text_default))
            updateSelection(currentItem?.id == selectedItemId)
        }
    }

    override fun bindViewHolderWithPayloads(
        item: PlanWidgetSnippetType2ItemData,
        holder: PlanWidgetSnippetType2ItemViewHolder?,
        payloads: List<Any>
    ) {
        super.bindViewHolderWithPayloads(item, holder, payloads)
        payloads.forEach {
            if (it is PlanWidgetSnippetType2ItemSelectedPayload) {
                holder?.apply {
                    val selectedId = it.id
                    // For example, with stored id "a" and payload "b", row "a" turns from true to
                    // false and row "b" from false to true, while row "c" stays false and keeps
                    // "a" as its stored id.
                    val prevSelected = currentItem?.id == selectedItemId
                    val currentSelected = selectedId == currentItem?.id
                    // Only refresh the selection state when it actually flips
                    if (currentSelected != prevSelected) {
                        selectedItemId = selectedId
                        updateSelection(currentSelected)
                    }
                }
            }
        }
    }
}
