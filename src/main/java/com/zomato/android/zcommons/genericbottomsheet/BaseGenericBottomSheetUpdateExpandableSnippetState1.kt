package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.interfaces.ExpandableSnippetData

internal class BaseGenericBottomSheetUpdateExpandableSnippetState1(
    private val sheet: BaseGenericBottomSheet,
    private val snippetData: UniversalRvData,
    private val scrollLdData: GenericBottomSheetData.AutoScrollConfig,
    private val index: Int?
) : Function1<RecyclerView, Unit> {
    /**
     * The RecyclerView argument is unused. The work is posted on the content view with a 100 ms
     * delay, so it runs after the pending layout.
     */
    override fun invoke(it: RecyclerView): Unit {
        (sheet.contentView()).postDelayed({
            // Opens the auto-scroll target if it is an expandable snippet still closed, and
            // redraws its row so the children show before the scroll reaches it.
            val expandable = snippetData as? ExpandableSnippetData ?: return@postDelayed
            if (!expandable.expanded) {
                expandable.expanded = true
                index?.let { sheet.adapter?.notifyItemChanged(it) }
            }
        }, 100L)
    }
}
