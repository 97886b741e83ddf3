package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3

/**
 * Callbacks from a type 3 tag layout.
 */
interface TagType3Interaction {
    /** Called when a tag's action is tapped, with that tag's data. */
    fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?)

    /** The same callback under the name screens list among their snippet interactions. */
    interface Listener : TagType3Interaction
}
