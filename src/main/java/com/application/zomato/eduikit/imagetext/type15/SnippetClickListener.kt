/*
 * Forwards a tap on the snippet cell to the holder's optional callback, passing the bound click
 * action.
 */
package com.application.zomato.eduikit.imagetext.type15

import android.view.View

class SnippetClickListener(val vh: ImageTextSnippetType15ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        vh.interaction?.onActionClicked(vh.snippetData?.clickAction)
    }
}
