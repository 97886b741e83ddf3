/*
 * Singleton callback with no arguments; calling it does nothing.
 */
package com.application.zomato.eduikit.bottomContainer.type1

internal object EdCartBottomSnippetContainerType1ViewRendererCreateViewHolderCallback : () -> Unit {
    override fun invoke() {}
}
