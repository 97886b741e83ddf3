package payments.zomato.paymentkit.paymentmethods.model.data

import java.io.Serializable

/**
 * The "source" object of the select-payment-method page payload: which flow opened the page. It is
 * carried along with the payload only; nothing in the app reads its fields yet, so none are mapped.
 */
class NextPageDataSelectPaymentSource : Serializable
