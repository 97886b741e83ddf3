/*
 * Declares no members; DelegatingCartPayments implements it next to CartActions.
 */
package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

interface PaymentsActions {

}
