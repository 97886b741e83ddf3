package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.events.c_2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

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
        (sheet.contentView()).postDelayed(c_2(
            1,
            snippetData,
            scrollLdData,
            sheet,
            index

        )
            , 100L)
    }
}
