/*
 * Callback that receives the bound data when the snippet is tapped.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6

interface ImageTextType6V2Interaction {
    fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6)
}
