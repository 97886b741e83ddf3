/*
 * Tap callback for header type 3 views, passing the bound data.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

interface SnippetHeaderType3Interaction {
    fun onHeaderType3Clicked(data: SnippetHeaderType3Data?)
}
