package com.application.zomato.eduikit.datesnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.eduikit.datesnippet.type1.helper.HorizontalStickyItemDecoration
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemType1
import com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetItemVR
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A horizontal row of date items. Items marked sticky stay pinned at the row's start while the
 * dates after them scroll past; tapping a date selects it and hands its action to the interaction.
 */
class DTDateSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetInteraction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<DTDateSnippetDataType1> {

    /** Tells the sticky decoration which adapter positions hold a sticky item. */
    interface DateSnippetListener {
        fun isStickyHeader(position: Int): Boolean
    }

    private var data: DTDateSnippetDataType1? = null

    private val itemInteraction = object : DTDateSnippetItemType1.Interaction {
        override fun onAction(actionItemData: ActionItemData, item: DTDateSnippetItemDataType1) {
            // The page's date handler skips a date already selected, so it hears the tap first.
            interaction?.onDateItemAction(actionItemData, item)
            selectItem(item)
        }
    }

    val adapter: UniversalAdapter = UniversalAdapter(listOf(DateSnippetItemVR(itemInteraction)))

    val recyclerView = ZTouchInterceptRecyclerView(context)

    // The sticky item's view is drawn here, over the start of the list.
    private val headerContainer = FrameLayout(context)

    private val stickyDecoration = HorizontalStickyItemDecoration()

    /**
     * Lays out the list and the sticky header container and attaches the sticky decoration; the
     * callback runs once they are in place.
     */
    fun setupView(onReady: () -> Unit) {
        if (recyclerView.parent == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(headerContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            stickyDecoration.recyclerView = recyclerView
            stickyDecoration.adapter = adapter
            stickyDecoration.headerContainer = headerContainer
            stickyDecoration.listener = object : DateSnippetListener {
                override fun isStickyHeader(position: Int): Boolean =
                    (data?.items?.getOrNull(position) as? DTDateSnippetItemDataType1)?.isSticky == true
            }
            recyclerView.addOnScrollListener(stickyDecoration.scrollListener)
        }
        onReady()
    }

    override fun setData(t: DTDateSnippetDataType1?) {
        t ?: return
        data = t
        adapter.setItems(t.items)
        if (t.scrollToPosition > 0) {
            recyclerView.scrollToPosition(t.scrollToPosition)
        }
    }

    // One date is selected at a time; only the items whose selection changed are redrawn.
    private fun selectItem(selected: DTDateSnippetItemDataType1) {
        data?.items?.forEachIndexed { index, item ->
            val dateItem = item as? DTDateSnippetItemDataType1 ?: return@forEachIndexed
            val isSelected = dateItem === selected
            if (dateItem.isSelected != isSelected) {
                dateItem.isSelected = isSelected
                adapter.notifyItemChanged(index)
            }
        }
    }
}
