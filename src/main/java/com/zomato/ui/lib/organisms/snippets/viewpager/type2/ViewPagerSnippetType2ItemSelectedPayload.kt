/*
 * Carries the id of the newly selected item as a RecyclerView bind payload.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

data class ViewPagerSnippetType2ItemSelectedPayload(
    val id: String
)
