/*
 * Declares a file-private object callable as a no-argument function; invoking it does nothing.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

private object EdSearchBarSnippetType1ViewRendererCreateViewHolder1 : Function0<Unit> {
    override fun invoke() {
    }
}
