/*
 * Adapts a no-argument callback into a function of RecyclerView that ignores the view and runs the
 * callback.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import androidx.recyclerview.widget.RecyclerView

private class ExecuteOnRvSafelyCallback(private val callback: () -> Unit) :
    Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        callback()
    }
}
