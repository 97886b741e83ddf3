/*
 * Callback that the collection snippet uses to report a tapped tile's click action, which may be
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ZImageCollectionSnippetType1Interaction {
    fun onZImageCollectionSnippetType1ContainerClicked(actionItemData: ActionItemData?)
}
