package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.zomato.ui.atomiclib.data.IconData

/**
 * type 0 expects a MessageFeedbackFragment and IconData. Any other type expects snippet data as
 * context and the snippet view as payload, the reverse of SwitchClickListener's order.
 */
class TypedClickListener(val type: Int, val context: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                val fragment = context as MessageFeedbackFragment
                val iconData = payload as IconData
                fragment.handleClickAction(iconData.clickAction)
            }
            // The other type (toggling a MultiLineTextSnippetType6's mid container) is built nowhere
            // in the tree, and that snippet view exists nowhere: nothing to do.
            else -> Unit
        }
    }
}
