package com.zomato.library.locations.search.recyclerview

import android.view.View
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSearchSnippetVM
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.ZRadioButton5Snippet

class SnippetClickListener : View.OnClickListener {
    private val data: Any
    private val target: Any
    private val type: Int

    constructor(type: Int, target: Any, data: Any) {
        this.type = type
        this.target = target
        this.data = data
    }

    override fun onClick(v: View) {
        // Type 0 expects target to be TopSearchSnippetVM and data a LocationListAdapter; any other type
        // expects ZRadioButton5Snippet and ZRadioButton5Data. A mismatch throws ClassCastException
        // on click.
        when (type) {
            0 -> {
                val actionItemData = (target as TopSearchSnippetVM).snippet?.clickAction
                val adapter = (data as LocationListAdapter)
                if ("use_current_location" == actionItemData?.actionType) {
                    // Unlike TopSnippetClickListener, this reports the tag click rather than a
                    // search text change.
                    adapter.interaction?.onAddressTagClicked("search")
                } else {
                    // No activity is passed here, unlike TopSnippetClickListener, which supplies
                    // one resolved from the view.
                    CommonsKitRegistry.getClickActionHandler("Edition")
                        ?.handleActionDefault(target.snippet?.clickAction, null, null, null)
                }
            }
            else -> (target as ZRadioButton5Snippet).listener?.onRadioButtonSnippet5ButtonClicked(data as ZRadioButton5Data)
        }
    }

}
