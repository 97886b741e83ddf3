/*
 * Implements a zero-argument callback that does nothing when invoked.
 */
package com.application.zomato.eduikit.imagesnippet.type2

// No-op callback
internal object EdImageSnippetType2ViewRendererCreateViewHolder1 : Function0<Unit> {
    override operator fun invoke() {
    }
}
