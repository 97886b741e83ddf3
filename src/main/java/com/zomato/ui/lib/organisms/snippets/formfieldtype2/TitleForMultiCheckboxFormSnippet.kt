package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.organisms.snippets.checkbox.MultiCheckboxDataType1
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH

/**
 * The deferred bind of a multi checkbox field's title: once the title cell has inflated, it
 * shows the field's title.
 */
class TitleForMultiCheckboxFormSnippet(
    private val data: MultiCheckboxDataType1?,
    private val titleView: TitleVH,
) : (AsyncCell) -> Unit {
    override fun invoke(cell: AsyncCell) {
        titleView.setData(TitleRvData(textData = data?.titleData))
    }
}
