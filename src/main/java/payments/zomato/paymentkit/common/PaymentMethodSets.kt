/*
 * Holds fixed sets of method identifiers for membership checks; phonepe_checkout and zeta_checkout
 * are in both sets.
 */
package payments.zomato.paymentkit.common

object PaymentMethodSets {

    val offlinePaymentMethods = setOf(
        "cash",
        "mbway",
        "qpay",
        "pay_later",
        "phonepe_checkout",
        "zeta_checkout",
        "card_on_delivery",
        "zapm",
        "sodexo_checkout"
    )

    /**
     * upi appears only in this set.
     */
    val appCheckoutMethods = setOf(
        "phonepe_checkout",
        "zeta_checkout",
        "upi"
    )
}
