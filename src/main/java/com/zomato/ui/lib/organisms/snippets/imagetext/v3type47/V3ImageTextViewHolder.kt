/*
 * Wraps a V3ImageTextView in a RecyclerView holder and forwards window attach and detach to it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * The same view is passed as the item view and as the binder. The cast throws at construction if
 * the view does not implement DataBindable for this data type.
 */
class V3ImageTextViewHolder(val imageTextView: V3ImageTextView) :
    ViewRendererHolder<V3ImageTextSnippetDataType47>(
        imageTextView,
        imageTextView as DataBindable<V3ImageTextSnippetDataType47>
    ),
    ViewRenderer,
    RvItemMarker {
    /**
     * Attach and detach go to the view, which plays or pauses its animations.
     */
    override fun onAttachToWindow() {
        imageTextView.onAttached()
    }

    override fun onDetachFromWindow() {
        imageTextView.onDetached()
    }
}
