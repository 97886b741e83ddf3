package payments.zomato.paymentkit.basePaymentHelper

/** The place-order answer of a business paying through the kit's own cart flow. */
interface PaymentPlaceOrderResponse : PlaceOrderResponse
