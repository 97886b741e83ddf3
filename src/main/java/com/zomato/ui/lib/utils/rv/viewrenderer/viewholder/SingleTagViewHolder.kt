/*
 * Holds a single-tag row's views, a plain tag and an image-text tag inside a container, and routes
 * tag taps to an optional listener through handleOnClick.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.ImageTextTag

class SingleTagViewHolder(
    itemView: View,
    val listener: Listener?,
) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onSingleTagItemClicked(tagItem: ActionItemData)
    }

    val tag: ZTag = itemView.findViewById(R.id.singleTagSnippetTag)
    val imageTag: ImageTextTag = itemView.findViewById(R.id.imageTag)
    val container = itemView.findViewById<FrameLayout>(R.id.container)

    /** A tap on either tag reports its click action to the listener. */
    fun handleOnClick(clickAction: ActionItemData) {
        // With no listener the tap is dropped; the action is passed on unchanged.
        listener?.onSingleTagItemClicked(clickAction)
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
