package payments.zomato.paymentkit.cards.winecellar.wincellarservices

import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.cards.winecellar.CardTokenizeResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The card vault: card numbers go here, never to the payment server, which only sees the token.
 */
interface WinecellarService {
    // Field names are those of CardTokenizeRequest.
    @FormUrlEncoded
    @POST("tokenize")
    fun tokenizeCard(
        @Field("first_name") firstName: String?,
        @Field("pan") cardNumber: String?,
        @Field("expiry_month") expiryMonth: String?,
        @Field("expiry_year") expiryYear: String?,
    ): Call<CardTokenizeResponse>

    // The vault keeps a card's CVV only for a while; a saved card is re-cached with it before paying.
    @FormUrlEncoded
    @POST("v1/cards/recache/{card_token}")
    fun recacheCard(
        @Path("card_token") cardToken: String?,
        @Field("cvv") cvv: String,
    ): Call<CardRecacheResponse>
}
