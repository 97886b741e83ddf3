package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ApiCommonData

// Page-level tracking under the name the crystal page uses.
object ActionTracking {
    fun trackApiCommonData(apiCommonData: ApiCommonData?) = TrackingUtils.trackApiCommonData(apiCommonData)
}
