/*
 * List row that wraps a DeliveryOrderItemData; it has no Gson annotations, so it is built in code
 * around an already parsed item.
 */
package com.zomato.library.mediakit.reviews.api.model

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class DeliveryOrderItemRendererData(val deliveryOrderItemData: DeliveryOrderItemData? = null) : UniversalRvData, RvDataHelper
