package com.zomato.ui.atomiclib.utils.rv

/**
 * A view or source that a holder hands its item to.
 */
interface ViewHolderBindable<T> {
    fun setItem(item: T?)
}
