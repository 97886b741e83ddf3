/*
 * Contract for identifiable data items that can supply a ProgressiveImageData when asked.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageData

interface ProgressiveImageDataProvider : IdentifiableData {
    fun getProgressiveImageData(): ProgressiveImageData
}
