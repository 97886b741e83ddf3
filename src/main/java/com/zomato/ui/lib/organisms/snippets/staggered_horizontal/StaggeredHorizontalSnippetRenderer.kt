package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Renders a StaggeredHorizontalData row: a horizontally scrolling grid of sectionCount rows whose
 * items are drawn by [renderers] (the same child renderers the other nested containers get).
 * Each item spans the rows its section's height says.
 */
class StaggeredHorizontalSnippetRenderer(
    private val renderers: List<*>,
) : BaseViewRenderer2<StaggeredHorizontalData, StaggeredHorizontalSnippetRenderer.ViewHolder>(
    StaggeredHorizontalData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val rv = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            clipToPadding = false
        }
        return ViewHolder(rv, UniversalAdapter(renderers))
    }

    override fun bindViewHolder(item: StaggeredHorizontalData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.bind(item)
    }

    class ViewHolder(
        val recyclerView: RecyclerView,
        val adapter: UniversalAdapter,
    ) : RecyclerView.ViewHolder(recyclerView) {

        private var data: StaggeredHorizontalData? = null

        init {
            recyclerView.adapter = adapter
        }

        fun bind(item: StaggeredHorizontalData) {
            data = item
            val rows = (item.sectionCount ?: 1).coerceAtLeast(1)
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, rows, RecyclerView.HORIZONTAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        spanSizeAt(position).height.coerceIn(1, rows)
                }
            }
            adapter.setItems(item.items)
        }

        /** The section at [position] gives the item's size; items without one take one cell. */
        fun spanSizeAt(position: Int): StaggeredSpanSize {
            val section = data?.sectionsData?.getOrNull(position)
            return StaggeredSpanSize(section?.width ?: 1, section?.height ?: 1)
        }
    }
}
