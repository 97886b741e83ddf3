/*
 * Forwards the wallet list from an all-wallets response to observers of the view model.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsResponseWrapper

internal suspend fun PaymentsOptionsViewModelImpl.applyAllWalletsResponse(
    getAllWalletsResponse: GetAllWalletsResponseWrapper?
) {
    // A missing wrapper or response returns quietly, so nothing is posted.
    val allWalletsResponse = getAllWalletsResponse?.response ?: return
    updateItemsFromGetAllWalletsResponse.postValue(allWalletsResponse.items)
}
