package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * A view or holder that draws one data item; renderers hand it the item on every full bind. It
 * only takes items, so one that draws any item (DataBindable<Any>) serves every renderer.
 */
interface DataBindable<in T> {
    fun setData(t: T?)
}
