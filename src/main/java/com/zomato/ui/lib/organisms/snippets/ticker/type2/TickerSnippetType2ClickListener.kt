/*
 * Callback that receives the ticker's bound data when its button is tapped.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

interface TickerSnippetType2ClickListener {
    fun onZTickerSnippetType2Click(data: ZTickerSnippetType2Data)
}
