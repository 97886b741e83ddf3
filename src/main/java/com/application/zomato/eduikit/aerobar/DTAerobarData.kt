/*
 * Wraps a list of nullable recycler rows, empty by default.
 */
package com.application.zomato.eduikit.aerobar

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTAerobarData(
    val data: List<UniversalRvData?> = emptyList(),
) {
    companion object
}
