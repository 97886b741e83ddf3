package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marks an adapter payload that asks a row to redraw from its own data (the count it holds)
 * instead of a full rebind.
 */
interface DataPayloadMarker
