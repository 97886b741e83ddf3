package com.zomato.ui.android.recyclerViews.universalRV.viewmodels

import com.zomato.ui.android.recyclerViews.universalRV.models.ZTextButtonRvData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** View model of a text button row; the binding reads its data directly. */
open class TextButtonViewModel : ItemViewModel<ZTextButtonRvData>() {

    @JvmField
    var data: ZTextButtonRvData? = null

    override fun setItem(item: ZTextButtonRvData?) {
        data = item
        notifyChange()
    }
}
