package com.zomato.ui.android.nitro.item_nitrotextview

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** View model of a text row: it holds the row's data, which the binding reads directly. */
class NitroTextViewRvWrapperVM : ItemViewModel<NitroTextViewRvData>() {

    @JvmField
    var data: NitroTextViewRvData? = null

    override fun setItem(item: NitroTextViewRvData?) {
        data = item
        notifyChange()
    }
}
