/*
 * Exposes an optional, read-only ContentConfigData for an item to supply.
 */
package com.zomato.ui.atomiclib.utils.rv.interfaces

interface ContentConfigProvider {
    val contentConfigData: ContentConfigData?
}
