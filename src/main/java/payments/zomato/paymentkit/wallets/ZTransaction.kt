package payments.zomato.paymentkit.wallets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of the credits history: what it was for, when, and the signed amount as the server
 * displays it. The history rows show these three texts.
 */
class ZTransaction {
    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("amount_display")
    var amountDisplay: String? = null

    /** A history list item wraps each transaction under "transaction". */
    class Container {
        @Expose
        @SerializedName("transaction")
        var transaction: ZTransaction? = null
    }
}
