package com.zomato.cartkit.genericcartV2

import android.view.View

/**
 * Run once the bottom input container is laid out as visible: the list's bottom padding makes
 * room for the cart button (size140), the input container and the bottom inset, so the last items
 * are not hidden behind the input.
 */
class BottomInputRunnable(private val fragment: GenericCartFragment) : Runnable {
    override fun run() {
        val inputHeight = fragment.binding?.bottomInputContainer
            ?.takeIf { it.visibility == View.VISIBLE }?.height ?: 0
        fragment.binding?.recyclerView?.apply {
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                fragment.size140 + inputHeight + fragment.bottomInset
            )
        }
    }
}
