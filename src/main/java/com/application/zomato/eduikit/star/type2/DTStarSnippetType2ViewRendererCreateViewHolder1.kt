/*
 * A no-argument function object whose invoke does nothing.
 */
package com.application.zomato.eduikit.star.type2

internal object DTStarSnippetType2ViewRendererCreateViewHolder1 : () -> Unit {
    override fun invoke() {}
}
