/*
 * Callback through which a snippet reports a click on its bound data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type3

interface ImageTextType3Interaction {

    fun onImageTextType3Click(data: ImageTextSnippetDataType3?)
}
