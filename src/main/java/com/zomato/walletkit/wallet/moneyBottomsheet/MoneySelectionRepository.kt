package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import retrofit2.Response

/** Loads the money selection sheet from the server, for the service type the sheet was opened for. */
class MoneySelectionRepository(
    private val service: MoneyBottomSheetApi,
    private val serviceType: String,
) {

    /**
     * The body carries the opener's post body and postback params, then any extra params (a
     * refresh's values win over the opener's).
     */
    suspend fun fetchPageData(
        initModel: MoneySelectionBottomSheetData?,
        extraParams: HashMap<String, Any>?,
    ): Response<ZMoneyBottomSheetPageData> {
        val body = HashMap<String, Any>()
        body["service_type"] = serviceType
        initModel?.postBody?.let { body["post_body"] = it }
        initModel?.postbackParams?.let { body["postback_params"] = it }
        extraParams?.let { body.putAll(it) }
        return service.fetchPageData(body)
    }
}
