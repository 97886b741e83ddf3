/*
 * Pushes a Lifecycle.State to every item of a UniversalAdapter as a change payload, so bound
 * holders receive it through their payload bind. LifecycleDispatcher and updateLifecycleState are
 * thin entry points onto the same call.
 */
package com.application.zomato.eduikit.base.lifecycle

import androidx.lifecycle.Lifecycle

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

fun UniversalAdapter.dispatchLifecycleState(value: Lifecycle.State) {
    // The range starts at 0 and covers itemCount positions, so 5 items notify positions 0 to 4.
    this.notifyItemRangeChanged(0, this.itemCount, value)
}

object LifecycleDispatcher {
    fun dispatchState(adapter: UniversalAdapter, state: Lifecycle.State) = adapter.dispatchLifecycleState(state)
}

// Same as dispatchLifecycleState, under the name the home list uses.
fun UniversalAdapter.updateLifecycleState(value: Lifecycle.State) = dispatchLifecycleState(value)
