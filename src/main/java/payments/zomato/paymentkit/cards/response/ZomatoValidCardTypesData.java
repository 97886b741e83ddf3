package payments.zomato.paymentkit.cards.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import payments.zomato.paymentkit.cards.request.ZomatoCardTypeData;

public class ZomatoValidCardTypesData {
    @Expose
    @SerializedName("card_type_data")
    private ZomatoCardTypeData cardTypeData;

    public final ZomatoCardTypeData getCardTypeData() {
        return this.cardTypeData;
    }

    // The card type's name, e.g. "visa"; null when the server sent no type data.
    public final String getType() {
        return cardTypeData != null ? cardTypeData.getType() : null;
    }
}
