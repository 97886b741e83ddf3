/*
 * List item holding a balance string, tagged with view type 3 in its constructor.
 */
package payments.zomato.paymentkit.wallets.model;

import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData;

public class BalanceData extends CustomRecyclerViewData {
    public final String balance;

    public BalanceData(String str) {
        this.balance = str;
        type = 3;
    }
}
