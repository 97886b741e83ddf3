/*
 * Forwards a row click to the holder's ButtonActionListener with the item's clickAction; nothing
 * happens when either the action or the listener is null.
 */
package com.zomato.ui.lib.organisms.snippets.genericsheet

import android.view.View

import com.zomato.ui.lib.data.action.ActionSheetButtonData

class BottomSheetButtonClickListener(val data: ActionSheetButtonData,
                                          val viewHolder: ButtonViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        val pos: Int = ButtonViewHolder.DEFAULT_POSITION
        data.clickAction?.let {
            viewHolder.listener?.onActionClicked(it)
        }
    }
}
