/*
 * Mutable, serializable holder for the wallet, country and contact details used when linking a
 * wallet, filled field by field through plain setters.
 */
package payments.zomato.paymentkit.linkpaytm;

import java.io.Serializable;

public class LinkWalletModel implements Serializable {
    public String walletType = "";
    public String walletName = "";
    public int countryId;
    /**
     * Unlike the wallet and contact strings, countryIsdCode and paymentCategory start as null
     * rather than empty, and countryId starts at 0.
     */
    public String countryIsdCode;
    public String email = "";
    public String phone = "";
    public String paymentCategory;

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryIsdCode(String countryIsdCode) {
        this.countryIsdCode = countryIsdCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPaymentCategory(String paymentCategory) {
        this.paymentCategory = paymentCategory;
    }
}
