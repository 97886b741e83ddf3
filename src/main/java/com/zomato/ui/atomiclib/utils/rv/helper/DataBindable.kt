package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * A view or holder that draws one data item; renderers hand it the item on every full bind.
 */
interface DataBindable<T> {
    fun setData(t: T?)
}
