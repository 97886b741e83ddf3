package com.zomato.android.zcommons.clickAction

/** Which resolver a click action goes through: the plain action-item one or the crystal page's. */
enum class FLOW_TYPE : ClickActionMarker {
    FLOW_TYPE_ACTION_ITEM_RESOLVER,
    FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
}
