/*
 * Declares a method taking nullable UniversalRvData and an optional no-argument callback.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface RvDataAction {
    fun applyRvData(rvData: UniversalRvData?, callback: (() -> Unit)?)
}
