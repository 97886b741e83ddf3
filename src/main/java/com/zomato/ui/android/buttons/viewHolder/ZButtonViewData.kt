/*
 * Wraps button data, a top margin (default 0) and a view visibility (default VISIBLE) as a
 * recycler item whose type is always the constant ZUI_BUTTON_TYPE, reported through
 * RecyclerMvvmContract.
 */
package com.zomato.ui.android.buttons.viewHolder

import android.view.View
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData

data class ZButtonViewData(
    val buttonData: ZButtonItemData,
    val topMargin: Int = 0,
    val visibility: Int = View.VISIBLE
) : RecyclerMvvmContract {
    override fun getType(): Int {
        return ZUI_BUTTON_TYPE
    }

    companion object {
        const val ZUI_BUTTON_TYPE = 1049
    }
}
