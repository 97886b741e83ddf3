/*
 * Gson model for a default payment method, with one field per kind: bank, card, wallet, pay on
 * delivery, UPI option, bank transfer and UPI collect. A field is set only when its key is in the
 * JSON and otherwise stays null, so a caller must null-check each getter.
 */
package payments.zomato.paymentkit.paymentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.banks.ZBank;
import payments.zomato.paymentkit.cards.ZCard;
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi;
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery;
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect;
import payments.zomato.paymentkit.wallets.ZWallet;

public class DefaultPaymentObject  implements Serializable {
    @SerializedName ("bank")
    @Expose
    private ZBank bank;

    @SerializedName ("card")
    @Expose
    private ZCard card;

    @SerializedName ("wallet")
    @Expose
    private ZWallet wallet;

    @SerializedName ("pay_on_delivery")
    @Expose
    private ZPayOnDelivery payOnDelivery;

    @SerializedName ("upi_option")
    @Expose
    private ZUpi upiOption;

    /**
     * Uses the same ZBank type as bank but reads the separate "bank_transfer" key, so the two are
     * told apart by key, not by type.
     */
    @SerializedName ("bank_transfer")
    @Expose
    private ZBank bankTransferOption;

    @SerializedName("upi_collect")
    @Expose
    private ZUPICollect upiCollect;

    public ZBank getBank() { return bank; }

    public ZCard getCard() {
        return this.card;
    }

    public ZWallet getWallet() { return this.wallet; }

    public ZPayOnDelivery getPayOnDelivery() {
        return this.payOnDelivery;
    }

    public ZUpi getUpiOption() {
        return upiOption;
    }

    public ZBank getBankTransferOption() {
        return bankTransferOption;
    }

    public ZUPICollect getUpiCollect() {
        return upiCollect;
    }
}
