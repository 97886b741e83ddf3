/*
 * Holds the views of one action-sheet button row, plus the optional listener that
 * BottomSheetButtonClickListener calls on a click.
 */
package com.zomato.ui.lib.organisms.snippets.genericsheet

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ButtonViewHolder(val view: View, val listener: ButtonActionListener? = null): RecyclerView.ViewHolder(view) {
    interface ButtonActionListener {
        fun onActionClicked(actionItem: ActionItemData)
    }
    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * Each view is looked up once, when the holder is built, and the field stays null if the
     * inflated layout lacks that id.
     */
    val titleView: ZTextView? = view.findViewById(R.id.title)
    val subtitleView: ZTextView? = view.findViewById(R.id.subtitle)
    val actionIconView: ZIconFontTextView? = view.findViewById(R.id.action_button)
}
