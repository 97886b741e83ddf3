/*
 * Callback that takes a RecyclerView for a BaseCartFragment and holds the HeaderState2 data it was
 * created with.
 */
package com.zomato.cartkit.basecart

import androidx.recyclerview.widget.RecyclerView

internal class HeaderStateCallback(private val fragment: BaseCartFragment, private val data: BaseCartFragment.HeaderState2) : Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        fragment::class.java
    }
}
