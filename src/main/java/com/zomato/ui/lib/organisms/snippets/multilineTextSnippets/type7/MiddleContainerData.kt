/*
 * Wraps the type7 middle container's "items" array; the list stays null when absent, and outside
 * code cannot replace it.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MiddleContainerData : Serializable {
    @Expose
    @SerializedName("items")
    var itemsData: List<MiddleContainerItemData>? = null
        private set
}
