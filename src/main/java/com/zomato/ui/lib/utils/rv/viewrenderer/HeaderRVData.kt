/*
 * Wraps a single TextData so it can be shown as a row in a universal RecyclerView list.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class HeaderRVData(val data: TextData) : UniversalRvData {
}
