/*
 * Callbacks a header type 2 view fires for taps on its right button and on the whole header.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data

interface HeaderType2Listener {
    fun onHeaderType2RightButtonClicked(data: SnippetHeaderType2Data?)
    fun onHeaderType2Clicked(data: SnippetHeaderType2Data?)
}
