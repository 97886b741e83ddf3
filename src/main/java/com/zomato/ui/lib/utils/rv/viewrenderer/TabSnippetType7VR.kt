/*
 * Renders TabSnippetType7Data rows as a full-width BaseTabSnippetView wired at creation to the
 * shared interaction and the optional ViewPager, with its tabs centred horizontally. On payload
 * binds, a DefaultInstanceHolder payload passes the item to the ZTabSnippetType7 that is the
 * view's first child, so its tab items update without rebuilding the view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.Gravity
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.setLayoutGravity
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7

class TabSnippetType7VR(
    val interaction: TabSnippetInteraction? = null,
    val pager: ViewPager? = null
) : SnippetHeightViewRenderer<BaseTabSnippet>(TabSnippetType7Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<BaseTabSnippet> {
        val view = BaseTabSnippetView(parent.context)
        view.setListener(interaction)
        view.setupWithViewPager(pager)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Both the layout gravity and the view's own gravity are set to horizontal centre. This
        // centring is the only creation step that differs from the type 6 renderer.
        view.setLayoutGravity(Gravity.CENTER_HORIZONTAL)
        view.gravity = Gravity.CENTER_HORIZONTAL
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: BaseTabSnippet,
        holder: ViewRendererHolder<BaseTabSnippet>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)

        // Each DefaultInstanceHolder payload calls updateTabItems again. If the first child is not
        // ZTabSnippetType7, the call is skipped, and an item of another class is passed as null.
        payloads.forEach { payload ->
            if (payload is BaseTabSnippetView.DefaultInstanceHolder) {
                (holder?.itemView as? BaseTabSnippetView)?.getChildAt(0)?.let { child ->
                    (child as? ZTabSnippetType7)?.updateTabItems(item as? TabSnippetType7Data)
                }
            }
        }
    }
}
