/*
 * Renders type-8 tab snippets in a recycler list. createViewHolder builds a ZTabSnippetType8 wired
 * to the renderer's listener and to any pool handed in through setRecycledViewPool.
 * bindWithPayloads runs the base bind, then applies partial updates from each payload in list
 * order, so a later tab-selection payload acts after an earlier scroll restore.
 * setRecycledViewPool has to be called before holders are created for the pool to reach them.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.itemAtOrNull
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.RecycledPoolAware
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetType8

class TabSnippetType8ViewRenderer(
    val listener: ZTabSnippetType8.Type8Interaction? = null,
    listHolder: ViewRendererListHolder<HorizontalListData>? = null
) : SpacedViewRenderer<TabSnippetType8Data>(TabSnippetType8Data::class.java), RecycledPoolAware {
    /**
     * Pool supplied by the host, null until setRecycledViewPool is called; it is only read when a
     * new view holder is created, so views built earlier keep the pool they were given.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    override fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        this.recycledViewPool = recycledViewPool
    }

    override fun createViewHolder(parent: ViewGroup): SpacedViewHolder<TabSnippetType8Data> {
        // The null arguments leave the other constructor inputs unset; every view holder built
        // here shares the renderer's own listener.
        val type8Snippet = ZTabSnippetType8(parent.context, null, listener, null)
        type8Snippet.setRecyclerViewPool(recycledViewPool)
        // The same snippet instance is passed as the item view, as the data binder and as the
        // third argument, so one view both shows and binds TabSnippetType8Data.
        return TabSnippetType8ViewRenderer2(type8Snippet, type8Snippet as DataBindable<TabSnippetType8Data>,
            type8Snippet)
    }

    override fun bindWithPayloads(item: TabSnippetType8Data, holder: SpacedViewHolder<TabSnippetType8Data>?, payloads: List<Any>) {
        // The base bind runs first, and each payload below then adjusts the already bound view;
        // payloads of any other type are ignored.
        super.bindWithPayloads(item, holder, payloads)
        for (payload in payloads) {
            // Restores the inner list's saved layout-manager state onto the tab strip; nothing
            // happens if the holder is not a ZTabSnippetType8 or no scroll state was stored.
            if (payload is BaseTabSnippetView.PayloadUpdateTabScrollState) {
                (holder?.itemView as? ZTabSnippetType8)?.let { snippetType8 ->
                    payload.scrollData?.scrollState?.let { scrollState ->
                        snippetType8.recyclerView?.layoutManager?.onRestoreInstanceState(
                            scrollState
                        )
                    }
                }
            } else
                if (payload is BaseTabSnippetView.PayloadTabSelected) {
                    (holder?.itemView as? ZTabSnippetType8)?.currentData?.let {
                        (it as? TabSnippetType8Data)?.scrollData?.scrollState = null
                    }
                    (holder?.itemView as? ZTabSnippetType8)?.let { snippetType8 ->
                        val selectedPosition = payload.position
                        // Scroll state kept in the current data is discarded first so it is not
                        // restored later; here only the item at payload.position ends up selected,
                        // e.g. position 2 of four tabs gives false, false, true, false, and an
                        // out-of-range position leaves none selected.
                        snippetType8.currentData?.items?.forEachIndexed { i, item ->
                            item.isSelected = i == selectedPosition
                        }
                        // update UI
                        snippetType8.selectInitialTab()
                    }
                } else
                    if (payload is BaseTabSnippetView.DefaultInstanceHolder) {
                        // reuse the current data when the tab items are unchanged, else set the new data
                        (holder?.itemView as? ZTabSnippetType8)?.run {
                            // Items count as the same only when the adapter already shows items,
                            // both lists are non-null with equal size, and the ids match at every
                            // index; each new item is cast to BaseTabSnippetItem, which throws if
                            // it is another type.
                            var areItemsSame = false
                            // compare items by id
                            if (adapter.itemCount > 0 && item.items != null && currentData?.items != null &&
                                item.items?.size == currentData?.items?.size) {
                                areItemsSame = true
                                item.items?.forEachIndexed { i, r ->
                                    val oldItem = currentData?.items?.let { itemAtOrNull(i, it) }
                                    if ((r as BaseTabSnippetItem).id != oldItem?.id) {
                                        areItemsSame = false
                                        // This ends only the current iteration, so later indices
                                        // are still compared, but the flag is never set back to
                                        // true; e.g. old ids a, b, c against new a, b, d turns
                                        // false at index 2.
                                        return@forEachIndexed
                                    }
                                }
                            }

                            if (areItemsSame) {
                                // Same tabs: the new data replaces currentData without rebinding
                                // the adapter, and selectInitialTab refreshes which tab shows as
                                // selected.
                                currentData = item
                                selectInitialTab()
                            }

                            // new set data
                            if (!areItemsSame) {
                                // Different, empty or newly shown tabs get a full setData.
                                setData(item)
                            }
                            // A missing or unresolvable bgColor clears the background instead of
                            // keeping the colour from an earlier bind.
                            resolveColor(context, item.bgColor)?.let { setBackgroundColor(it) } ?: run {
                                background = null
                            }
                        }
                    }
        }

    }
}
