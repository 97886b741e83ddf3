/*
 * Renders an action-sheet button row in a RecyclerView. createViewHolder inflates the row layout
 * into a ButtonViewHolder that carries this renderer's listener, and bindViewHolder fills the
 * title, subtitle and icon from ActionSheetButtonData and then attaches a
 * BottomSheetButtonClickListener. A click therefore goes from the row view, through that click
 * listener, to the holder's ButtonActionListener.
 */
package com.zomato.ui.lib.organisms.snippets.genericsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.data.action.ActionSheetButtonData

class ActionsBottomSheetButtonVR(val interactionListener: ButtonViewHolder.ButtonActionListener? = null) :
    BaseViewRenderer2<ActionSheetButtonData, ButtonViewHolder>(ActionSheetButtonData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ButtonViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.actionsbottomsheet_button_snippet, parent, false),
            interactionListener
        )
    }

    override fun bindViewHolder(item: ActionSheetButtonData, holder: ButtonViewHolder?) {
        super.bindViewHolder(item, holder)
        // A null holder skips all binding after the base call.
        holder?.run {
            ViewUtils2.setTextData(
                titleView,
                ZTextData.build(
                    typeInt = 24,
                    titleData = item.title,
                    color = R.attr.color_text_default
                )
            )
            ViewUtils2.setTextData(
                subtitleView,
                ZTextData.build(
                    typeInt = 21,
                    titleData = item.subtitle,
                    color = R.attr.color_text_secondary
                )
            )
            actionIconView?.let { ViewUtils2.setIconData(it, item.icon) }
            // A new listener is set on each bind, so a recycled row reports the item it was last
            // bound to.
            view.setOnClickListener(BottomSheetButtonClickListener(item, this))
        }
    }
}
