/*
 * Renders TabSnippetType6Data rows as a full-width BaseTabSnippetView tied, at creation, to the
 * shared interaction and the optional ViewPager. On payload binds, a DefaultInstanceHolder payload
 * sends the item to the ZTabSnippetType6 that is the view's first child, so its tabs refresh in
 * place.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6

class TabSnippetType6VR(
    val interaction: TabSnippetInteraction? = null,
    val pager: ViewPager? = null
) : SnippetHeightViewRenderer<BaseTabSnippet>(TabSnippetType6Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<BaseTabSnippet> {
        val view = BaseTabSnippetView(parent.context)
        view.setListener(interaction)
        // The pager is attached once per created view, so every view from this renderer follows
        // the same ViewPager, or none when it is null.
        view.setupWithViewPager(pager)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: BaseTabSnippet,
        holder: ViewRendererHolder<BaseTabSnippet>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)

        // Only DefaultInstanceHolder payloads have an effect, and each one triggers another
        // refresh. An item that is not TabSnippetType6Data arrives as null.
        payloads.forEach { payload ->
            if (payload is BaseTabSnippetView.DefaultInstanceHolder) {
                (holder?.itemView as? BaseTabSnippetView)?.getChildAt(0)?.let { child ->
                    (child as? ZTabSnippetType6)?.refreshTabs(item as? TabSnippetType6Data)
                }
            }
        }
    }
}
