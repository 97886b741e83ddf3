package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Payloads a sheet's view model posts for the rows of its list. */
sealed class RvPayload {
    /** The row at [position] is to show [data] now. */
    class Update(val position: Int, val data: UniversalRvData) : RvPayload()
}
