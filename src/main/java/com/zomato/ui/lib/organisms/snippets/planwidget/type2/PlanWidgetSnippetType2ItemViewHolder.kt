package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.BottomContainerClickListener
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * One plan of a plan widget type 2: its two subtitles, drawn selected when it is the picked plan; a
 * tap reports the plan to the listener. The text views are added in code to the item layout.
 */
class PlanWidgetSnippetType2ItemViewHolder(
    itemView: View,
    val interaction: ItemSelectionListener? = null
) : RecyclerView.ViewHolder(itemView) {

    /** Knows which plan is picked and is told when the user picks one. */
    interface ItemSelectionListener {
        fun getSelectedItemId(): String?
        fun onPlanItemClicked(item: PlanWidgetSnippetType2ItemData)
    }

    var currentItem: PlanWidgetSnippetType2ItemData? = null
    var selectedItemId: String? = null

    // The tap dispatcher reads the bound plan under this name.
    val itemData: PlanWidgetSnippetType2ItemData?
        get() = currentItem

    val subtitle1View = ZTextView(itemView.context)
    val subtitle2View = ZTextView(itemView.context)

    init {
        (itemView as? ViewGroup)?.let { group ->
            group.addView(subtitle1View, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            group.addView(subtitle2View, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // Case 7 of the shared dispatcher reports the plan tap.
        itemView.setOnClickListener(BottomContainerClickListener(this, 7))
    }

    /** Draws the plan picked or not. */
    fun updateSelection(isSelected: Boolean) {
        itemView.isSelected = isSelected
        itemView.alpha = if (isSelected) 1f else UNSELECTED_ALPHA
    }

    companion object {
        private const val UNSELECTED_ALPHA = 0.6f
    }
}
