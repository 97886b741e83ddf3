/*
 * Sends each queued visibility payload to its adapter position, then reports which position is
 * completely visible through the two callbacks.
 */
package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import kotlin.jvm.internal.Ref

class VisiblePayloadRunnable(
    val completeVisiblePayloadMap: LinkedHashMap<Int, CompletelyVisiblePayload>,
    val visibleItemLambda: ((mostVisibleItemPosition: Int) -> Unit),
    val completelyVisibleItemPosition: Ref.IntRef,
    val visibilityChangedCallback: ((Boolean) -> Unit)?,
    val adapter: UniversalAdapter
): Runnable {
    override fun run() {
        // Entries are visited in insertion order, so the last visible key wins. When no entry is
        // visible, the shared position keeps whatever value it held before.
        for ((key, value) in completeVisiblePayloadMap) {
            adapter.notifyItemChanged(key, value)
            if(value.visible) {
                completelyVisibleItemPosition.element = key
            }
        }
        visibleItemLambda.invoke(completelyVisibleItemPosition.element)
        // The callback receives true when no completely visible position is recorded, that is,
        // when the position is -1.
        visibilityChangedCallback?.invoke(completelyVisibleItemPosition.element == -1)
    }
}
