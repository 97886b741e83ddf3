package payments.zomato.paymentkit.basePaymentHelper

/** A business's answer to "what is the status of this order's payment"; a success is its success data. */
interface PaymentStatusResponse : PaymentException, PaymentSuccessData
