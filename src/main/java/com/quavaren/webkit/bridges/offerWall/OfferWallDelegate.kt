/*
 * Turns the offer wall outcome into the JSON result of the pending bridge call by resuming the
 * continuation captured in OfferWallBridge. The object passed to resume is exactly what the bridge
 * call returns.
 */
package com.quavaren.webkit.bridges.offerWall

import com.quavaren.snippetregistrykt.protos.PromoData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellableContinuation
import payments.zomato.paymentkit.models.PaymentInstrument
import kotlin.coroutines.resume

/***
 * Receives the offer wall result and resumes the waiting bridge call.
 * **/
class OfferWallDelegate(
    val continuation: CancellableContinuation<JsonObject>,
    val bridge: OfferWallBridge,
) {
    /**
     * Call at most once per delegate: resuming an already resumed continuation throws
     * IllegalStateException, and after cancellation the resume is ignored.
     */
    fun resumeWithPromos(promos: ArrayList<PromoData>?, instrument: PaymentInstrument?, isApplied: Boolean?){

        // A null isApplied counts as false and yields only the message object.
        if (isApplied == true) {
            val promosJsonArray = JsonArray()
            promos?.forEach { promo ->
                val jsonObject = JsonObject()
                jsonObject.addProperty("id", promo.id)
                jsonObject.addProperty("voucher_code", promo.voucher_code)
                jsonObject.addProperty("type", promo.type)
                promosJsonArray.add(jsonObject)
            }
            val paymentInstrumentJSONArray = JsonArray()
            // A null instrument leaves current_payment_method as an empty array rather than
            // absent. For example, two promos and one instrument give two promo objects and one
            // method object.
            instrument?.also { paymentInstrument ->
                val jsonObject = JsonObject()
                jsonObject.addProperty("payment_method_id", paymentInstrument.paymentMethodId)
                jsonObject.addProperty("payment_method_type", paymentInstrument.paymentMethodType)
                paymentInstrumentJSONArray.add(jsonObject)
            }
            continuation.resume(value = JsonObject().apply {
                this.add("applied_promos", promosJsonArray)
                this.add("current_payment_method", paymentInstrumentJSONArray)
            })
        }else{
            continuation.resume(value = JsonObject().apply {
                this.addProperty("message", "No coupon applied")
            })
        }
    }

}
