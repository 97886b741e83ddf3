/*
 * A no-argument function object whose call does nothing and returns Unit.
 */
package com.application.zomato.eduikit.pillsnippet.type2

internal object PillSnippetType2ViewRendererCreateViewHolder1 :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // nothing to do
    }
}
