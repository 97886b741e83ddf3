package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Marks list data whose view wants the payloads sent while its list is being dragged.
 */
interface RvDraggingPayloadListenerData
