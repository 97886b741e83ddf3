/*
 * Routes a tap on a separator snippet's tag to that snippet's Interaction with the tag's click
 * action; other click codes do nothing.
 */
package com.application.zomato.eduikit.separator.type2

import android.view.View

class EdSeparatorClickListener(
    val owner:Any,
    val clickType:Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(clickType){
            EdSeparatorSnippetType2.TAG_CLICK_CODE -> (owner as EdSeparatorSnippetType2).apply {
                interaction?.onTagActionClicked(snippetData?.tagData?.clickAction)
            }
        }
    }
}
