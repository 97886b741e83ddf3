package com.zomato.cartkit.basecart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The part of a cart page response every cart reads: its header, page style and the data the
 * payment sdk is set up with. Cart pages extend it with their own snippets. The page's own
 * tracking data is sent when its list is shown.
 */
open class BaseCartPageResponse(
    @Expose @SerializedName("header_data") val headerData: HeaderData? = null,
    @Expose @SerializedName("page_config") val pageConfig: GenericCartPageResponse.PageUIConfig? = null,
    @Expose @SerializedName("payment_sdk_data") val paymentSdkData: GenericPaymentSdkData? = null
) : BaseTrackingData(), Serializable
