/*
 * Renders tab snippets inside a BaseTabSnippetView that can be linked to a ViewPager, and applies
 * scroll and in-place data payloads to a ZTabSnippetType5 hosted as that view's first child.
 * createViewHolder configures the container once per holder. bindWithPayloads runs the base bind,
 * then handles each payload in order and ignores types it does not recognise.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetScrollPayload
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5

class TabSnippetViewRenderer(
    val listener: TabSnippetInteraction? = null,
    val viewPager: ViewPager? = null,
    val setListenerAfterSetData: Boolean = false) : SnippetHeightViewRenderer<BaseTabSnippet>(TabSnippetType5Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val view = BaseTabSnippetView(parent.context)
        // The flag and the listener are assigned before setupWithViewPager, so the view already
        // holds both when it is linked to the pager; a null viewPager is passed on as is.
        view.setListenerAfterSetData = setListenerAfterSetData
        view.listener = listener
        view.setupWithViewPager(viewPager)
        view.layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The container is both the item view and its binder.
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(item: BaseTabSnippet, holder: ViewRendererHolder<BaseTabSnippet>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        for (payload in payloads) {
            if (payload is BaseTabSnippetScrollPayload) {
                (holder?.itemView as? BaseTabSnippetView)?.apply {
                    // Inside with, this is the payload's scroll position; it goes to the type-5
                    // child and is skipped when the container has no children or its first child
                    // is another type.
                    with(payload.scrollPosition) {
                        if (childCount > 0) {
                            val child: View = getChildAt(0)
                            if (child is ZTabSnippetType5) {
                                child.recyclerViewScrollPosition = this
                            }
                        }
                    }
                }
            } else
                if (payload is BaseTabSnippetView.DefaultInstanceHolder) {
                    // no need to set data, updating current data directly
                    (holder?.itemView as? BaseTabSnippetView)?.getChildAt(0)?.apply {
                        // Only currentData is replaced here, with no setData call, so the visible
                        // tabs are not rebuilt for this payload.
                        if (this is ZTabSnippetType5) {
                            (item as? TabSnippetType5Data).let {
                                this.currentData = it
                            }
                        }
                    }
                }
        }

    }
}
