/*
 * Holds the two values the cancel request sends as form fields.
 */
package payments.zomato.paymentkit.cancellation

class CancellationRequest(val trackId: String, val reasonCode: String)
