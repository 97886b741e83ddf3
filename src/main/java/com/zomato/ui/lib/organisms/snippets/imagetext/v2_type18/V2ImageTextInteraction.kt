/*
 * Callback the type-18 snippet view invokes with its bound data on click.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18

interface V2ImageTextInteraction {
    fun onZV2ImageTextSnippetType18Clicked(data: V2ImageTextSnippetDataType18?)
}
