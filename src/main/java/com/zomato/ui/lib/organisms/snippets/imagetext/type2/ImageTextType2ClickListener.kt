/*
 * Callback the snippet view invokes with its bound item when tapped.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type2

interface ImageTextType2ClickListener {
  fun onImageTextType2Click(item: ImageTextSnippetDataType2?)
}
