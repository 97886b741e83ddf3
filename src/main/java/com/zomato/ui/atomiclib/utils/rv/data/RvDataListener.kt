package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A row view told when the user starts dragging its list; its data is marked with
 * RvDraggingPayloadListenerData.
 */
interface RvDataListener {
    fun onRvDragStarted()
}
