/*
 * Base row view model that holds restaurant data, refreshes its bindings when that data is set,
 * and counts extra text lines for layout; subclasses supply the refresh steps.
 */
package com.zomato.ui.android.mvvm.viewmodel.recyclerview

import android.text.TextUtils
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

abstract class BaseHRVRestaurantVM<T> : ItemViewModel<Any>() {
    var data: BaseHRVRestaurantData<T>? = null

    final override fun setItem(item: Any?) {
        data = item as BaseHRVRestaurantData<T>?
        notifyChange()
    }

    abstract fun onRefresh()

    abstract fun onBeforeRefresh()

    // Each missing locality or description text adds one line of extra space
    val extraLineCount: Int
        get() {
            val data = this.data
            // With null data the result is 2, since both texts count as empty. With lineCount 2, a
            // locality and no description, the result is 3.
            var extraSpaceNeeded = if (data != null) data.lineCount else 0
            val data1 = this.data
            extraSpaceNeeded += if (TextUtils.isEmpty(
                    data1?.resLocalityVerbose
                )
            ) 1 else 0
            val data2 = this.data
            return extraSpaceNeeded + (if (TextUtils.isEmpty(
                    data2?.descriptionText
                )
            ) 1 else 0)
        }
}
