package com.zomato.ui.atomiclib.data.zimageview

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The list item that ZImageViewItemVR draws from a ZImageViewItemData.
 */
class ZImageViewItemRendererData(
    val zImageViewItemData: ZImageViewItemData
) : UniversalRvData, Serializable
