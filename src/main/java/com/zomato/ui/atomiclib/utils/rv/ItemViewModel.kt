package com.zomato.ui.atomiclib.utils.rv

import androidx.databinding.BaseObservable

/**
 * The view model of one data-bound list row: the holder hands it each item, and it notifies
 * the binding of the fields that changed. T is only taken in, so a model of any item (the rows that
 * declare ItemViewModel<Any>) serves a holder of a narrower item type.
 */
abstract class ItemViewModel<in T> : BaseObservable(), ItemBinder<T?> {
    abstract override fun setItem(item: T?)
}
