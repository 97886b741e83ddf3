/*
 * Handles a click using a target and payload chosen by type. With type 0 the target is the search
 * fragment and the payload an action item, which runs only while the fragment is added and its
 * activity is neither finishing nor destroyed. Any other type treats the target as a type-24
 * snippet binder and reports the payload as a dismissed snippet.
 */
package com.zomato.dining.search.view

import android.view.View
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextType24View
import java.io.Serializable

class ClickActionListener(
    val t: Any,
    val data: Serializable,
    val type: Int //0 -> fragment, otherwise -> binder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if(type == 0) {
            (t as DiningSearchV14Fragment).apply {
                if(isAdded) {
                    activity?.let {a ->
                        if(!(a.isFinishing || a.isDestroyed)) {
                            DiningClickActionHandler.handleClickAction(data as ActionItemData, a, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                        }
                    }
                }
            }
        } else {
            (t as ImageTextType24View.Binder)
                .interaction?.onSnippetDismissed(data as ImageTextSnippetDataType24)
        }
    }

}
