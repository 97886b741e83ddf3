package com.zomato.ui.atomiclib.utils.rv

import androidx.databinding.BaseObservable

/**
 * The view model of one data-bound list row: the holder hands it each item, and it notifies
 * the binding of the fields that changed.
 */
abstract class ItemViewModel<T> : BaseObservable(), ItemBinder<T?> {
    abstract override fun setItem(item: T?)
}
