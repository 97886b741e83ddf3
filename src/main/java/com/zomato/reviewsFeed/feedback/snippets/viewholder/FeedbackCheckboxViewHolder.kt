package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackCheckboxSnippetData
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData

/** The checkbox card under the rating card, with an info icon that may carry an action. */
class FeedbackCheckboxViewHolder(
    view: View,
    val listener: ActionSnippetListener?
) : RecyclerView.ViewHolder(view) {

    /** The two feedback pages name the icon click differently; each implements its own name. */
    interface ActionSnippetListener {
        fun onCheckboxChanged(isChecked: Boolean, data: CheckBoxData?)
        fun onItemClicked(view: View, actionItemData: ActionItemData, data: IconData?) {}
        fun onItemActionClicked(view: View, actionItemData: ActionItemData, data: IconData?) {}
    }

    var data: FeedbackCheckboxSnippetData? = null

    val container: View? = view.findViewById(R.id.container)
    val checkBox: ZCheckBox? = view.findViewById(R.id.checkbox)
    val title: ZTextView? = view.findViewById(R.id.title)
    val subtitle: ZTextView? = view.findViewById(R.id.subtitle)
    val icon: ZIconFontTextView? = view.findViewById(R.id.icon)

    init {
        checkBox?.setOnCheckedChangeListener { _, isChecked ->
            val checkBoxData = data?.checkBoxData
            // The card's data follows the box, so a rebind keeps the state.
            checkBoxData?.isChecked = isChecked
            listener?.onCheckboxChanged(isChecked, checkBoxData)
        }
        icon?.setOnClickListener { iconView ->
            val iconData = data?.suffixIcon
            val action = iconData?.clickAction ?: return@setOnClickListener
            listener?.onItemClicked(iconView, action, iconData)
            listener?.onItemActionClicked(iconView, action, iconData)
        }
    }
}
