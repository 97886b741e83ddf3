package com.zomato.android.zcommons.clickAction

/** The flow a click action is resolved in; the same type as [ClickActionMarker] under the name some handlers use. */
typealias ClickActionFlowType = ClickActionMarker
