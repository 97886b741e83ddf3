package com.zomato.library.locations.search.recyclerview

import android.view.View
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSearchSnippetVM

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
        // Type 0 expects target to be TopSearchSnippetVM and data a LocationListAdapter; a mismatch
        // throws ClassCastException on click.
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
            // The other kind read a radio-button snippet view that exists nowhere in the tree, and
            // nothing builds this listener with it, so it does nothing.
            else -> Unit
        }
    }

}
