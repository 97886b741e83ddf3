/*
 * Item view that lays out snippets in rows that wrap, inside a RecyclerView with a flexbox layout
 * manager. setData caps the number of rows and hands the snippets to a UniversalAdapter built from
 * the renderer list given at construction. updateSelection marks snippets as selected by id and
 * sends a MarkSelectionState payload to every item. WrapContentGridViewRenderer calls
 * updateSelection when an UpdateSelectionState payload arrives. The decorations get the adapter
 * through lambdas, so they read it when they run rather than when they are built.
 */
package com.application.zomato.eduikit.base.wrapcontentgrid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.hlvh.SnippetBorderProvider
import com.application.zomato.eduikit.base.hlvh.WrapContentViewHolderDecorationHelper
import com.application.zomato.eduikit.base.hlvh.createDecorationHelper
import com.application.zomato.eduikit.pillsnippet.type2.MarkSelectionState
import com.application.zomato.eduikit.pillsnippet.type2.SelectableRvData
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.FlexboxRVLayoutManager
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

class WrapContentGridViewHolder @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val list: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null,
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<WrapContentGridData> {

    /**
     * An absent renderer list gives an empty one, so the adapter can still be built.
     */
    private val adapter: UniversalAdapter by lazy { UniversalAdapter(list ?: ArrayList<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>()) }

    internal val recyclerView: ZTouchInterceptRecyclerView

    private val layoutManager: FlexboxRVLayoutManager

    init {
        View.inflate(context, R.layout.layout_info_rail_type_17, this)
        recyclerView = findViewById(R.id.recyclerView)
        // ROW with WRAP places items along a row and starts a new line when the row is full.
        layoutManager = FlexboxRVLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        val bgDecoration = createDecorationHelper(0, recyclerView) { adapter }
        val borderDecoration = BorderItemDecoration(SnippetBorderProvider(0, recyclerView) { adapter })
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        val spacingProvider =
            WrapContentViewHolderDecorationHelper.WrapContentGridSpacingConfigurationProvider({ adapter }, 0)
        // Spacing, background and border decorations
        recyclerView.l(SpacingItemDecoration(spacingProvider))
        recyclerView.l(bgDecoration)
        recyclerView.l(borderDecoration)
    }

    override fun setData(data: WrapContentGridData?) {
        if (data == null) return
        // When maxRows is absent, at most 3 lines are shown.
        layoutManager.maxLine = data.maxRows ?: 3
        adapter.setData(data.snippets)
        // Posted so it runs on a later main-thread turn, after the new data has been handed to the
        // adapter.
        recyclerView.post { recyclerView.f0() }
    }

    fun updateSelection(selectedId: String) {
        // Ids are matched exactly. Items that aren't DTBaseSnippetData, or that lack an identity,
        // count as unselected, and any duplicates of the selected id are all marked selected. For
        // example, ids a, b and c with selectedId b send MarkSelectionState(true) to index 1 and
        // MarkSelectionState(false) to indexes 0 and 2.
        adapter.dataList.forEachIndexed { index, data ->
            val isSelected = (data as? DTBaseSnippetData)?.identity?.id == selectedId
            (data as? SelectableRvData)?.setSelected(isSelected)
            // Every index is notified, including items whose state did not change and items that
            // aren't SelectableRvData.
            adapter.notifyItemChanged(index, MarkSelectionState(isSelected))
        }
    }
}
