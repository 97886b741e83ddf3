package com.application.zomato.eduikit.imagetext.type13

// Empty callback used while creating the view holder.
internal object EdImageTextSnippetType13ViewRendererCreateViewHolder1 : () -> Unit {
    /**
     * Does nothing on purpose, so invoking it has no side effect.
     */
    override fun invoke() {
    }
}
