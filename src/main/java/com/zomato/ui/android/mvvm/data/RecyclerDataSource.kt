/*
 * Contract for a bindable source that supplies the adapter and item animator for a RecyclerView.
 */
package com.zomato.ui.android.mvvm.data

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.ViewHolderBindable

interface RecyclerDataSource<S : RecyclerView.Adapter<out RecyclerView.ViewHolder>, T> : ViewHolderBindable<T> {
    fun getAdapter(): S

    fun getItemAnimator(): RecyclerView.ItemAnimator
}
