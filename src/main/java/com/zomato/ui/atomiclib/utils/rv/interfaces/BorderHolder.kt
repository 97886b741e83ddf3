/*
 * Narrows BorderDataProvider's border to a mutable, nullable property that holders can set.
 */
package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.data.image.Border

interface BorderHolder : BorderDataProvider {
    override var border: Border?
}
