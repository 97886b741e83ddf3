/*
 * Defines an internal no-argument function object whose invocation does nothing.
 */
package com.application.zomato.eduikit.button.type1

internal object EdButtonSnippetType1ViewRendererCreateViewHolder1 : () -> Unit {
    override fun invoke() {
    }
}
