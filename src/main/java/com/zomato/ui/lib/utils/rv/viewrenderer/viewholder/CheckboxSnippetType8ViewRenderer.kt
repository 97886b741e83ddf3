/*
 * Builds each row as a CheckboxSnippetType8View wired to the given interaction listener, which may
 * be null. The same view is passed to ViewRendererHolder twice: once as the item view and once as
 * its second argument. The renderer hands CheckboxSnippetType8Data's class to its
 * SnippetHeightViewRenderer base.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8View

class CheckboxSnippetType8ViewRenderer(val interactionListener: CheckboxSnippetType8View.Interaction?) : SnippetHeightViewRenderer<CheckboxSnippetType8Data>(CheckboxSnippetType8Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val checkbox = CheckboxSnippetType8View(parent.context, interaction = interactionListener)
        return ViewRendererHolder(checkbox, checkbox)
    }
}
