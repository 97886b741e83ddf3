/*
 * Runnable that sends each pending payload to the adapter in map insertion order, stores the
 * position of the last payload marked visible in a shared ref, then reports that position to
 * visibleItemLambda and whether it is -1 to callback.
 */
package com.zomato.dining.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import kotlin.jvm.internal.Ref

class VisibilityUpdateRunnable(
    private val completeVisiblePayloadMap: LinkedHashMap<Int,CompletelyVisiblePayload>,
    private val visibleItemLambda: (Int) -> Unit,
    private val completelyVisibleItemPosition: Ref.IntRef,
    private val callback: ((isCompletelyVisibleItemPositionChanged: Boolean) -> Unit)?,
    private val adapter: UniversalAdapter
): Runnable {
    override fun run() {
        completeVisiblePayloadMap.entries.forEach { (position,payload) ->
            adapter.notifyItemChanged(position,payload)
            if(payload.visible){
                // With several visible entries the last in insertion order wins; with none, the
                // ref keeps its earlier value.
                completelyVisibleItemPosition.element = position
            }
        }
        visibleItemLambda(completelyVisibleItemPosition.element)
        // Passes true only when the ref holds -1.
        callback?.invoke(completelyVisibleItemPosition.element == -1)
    }
}
