package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

/**
 * The tab strip's shouldApplyOffset rule (GUESS, no first-commit body): false for every tab, so the
 * spacing provider gives each tab only its trailing gap (betweenSpacing = 10dp, the "end" spacing
 * the call names) and no leading one; selectTab's centring subtracts that one 10dp gap.
 */
internal object ZTabSnippetType8DecorationOffset : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean = false
}
