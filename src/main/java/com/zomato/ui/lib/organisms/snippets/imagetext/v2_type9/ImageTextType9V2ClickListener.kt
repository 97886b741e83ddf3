/*
 * Callback that receives a type 9 snippet's data when it is clicked.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

interface ImageTextType9V2ClickListener {
    fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9)
}
