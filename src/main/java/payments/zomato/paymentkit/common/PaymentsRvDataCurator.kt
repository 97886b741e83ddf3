package payments.zomato.paymentkit.common

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Prepares the payments lists' rows: each row passes through the page's transformer, in order. */
object PaymentsRvDataCurator {

    @JvmStatic
    fun getCuratedData(
        list: List<UniversalRvData>?,
        snippetTransformer: (UniversalRvData) -> UniversalRvData?
    ): List<UniversalRvData> = list.orEmpty().mapNotNull(snippetTransformer)
}
