/*
 * Lets a type expose its layout configuration through one read-only property.
 */
package com.zomato.ui.atomiclib.data.config

interface LayoutConfigProvider {
    val layoutConfigData: LayoutConfigData
}
