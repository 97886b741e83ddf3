/*
 * Base view model for a horizontal list row: it takes an ItemListData and pushes that item's
 * dataList into its own adapter.
 */
package com.zomato.ui.android.mvvm.models

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.ui.android.mvvm.data.ItemListData
import com.zomato.ui.android.mvvm.data.RecyclerDataSource
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter

abstract class BaseHorizontalRvViewModel<ITEM : RecyclerMvvmContract> : ItemViewModel<Any>(),
    RecyclerDataSource<RecyclerView.Adapter<RecyclerView.ViewHolder>, Any> {
    final override fun getItemAnimator(): RecyclerView.ItemAnimator = DefaultItemAnimator()

    final override fun setItem(item: Any?) {
        // The item must be an ItemListData and getAdapter must return a RecyclerViewAdapter, or
        // these casts throw; spanCount and savedState are not used here.
        val data = item as ItemListData<ITEM>
        (getAdapter() as RecyclerViewAdapter<ITEM>).setData(data.dataList)
    }
}
