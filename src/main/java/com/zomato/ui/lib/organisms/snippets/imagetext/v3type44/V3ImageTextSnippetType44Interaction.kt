/*
 * Callback contract through which the type 44 image-text cell reports a tap on itself.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface V3ImageTextSnippetType44Interaction {
    fun onV3ImageTextSnippetType44Click(item: ActionItemData?)
}
