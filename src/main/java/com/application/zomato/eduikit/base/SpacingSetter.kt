/*
 * Declares one method receiving a nullable ItemSpacing for the snippet.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.snippets.ItemSpacing

interface SpacingSetter {
    fun setSnippetSpacing(itemSpacing: ItemSpacing?)
}
