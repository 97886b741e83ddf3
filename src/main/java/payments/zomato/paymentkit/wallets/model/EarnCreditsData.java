/*
 * List item with no fields of its own; the constructor only sets view type 7.
 */
package payments.zomato.paymentkit.wallets.model;

import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData;

public class EarnCreditsData extends CustomRecyclerViewData {

    public EarnCreditsData(String str, String str2) {
        type = 7;
    }
}
