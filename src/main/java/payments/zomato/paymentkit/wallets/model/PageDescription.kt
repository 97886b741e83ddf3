/*
 * A list item holding a description string, marked with view type 1.
 */
package payments.zomato.paymentkit.wallets.model

import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData

class PageDescription(
    val description: String
) : CustomRecyclerViewData() {

    init {
        type = 1
    }

}
