/*
 * Gson model whose one field reads the user's default payment details from the reply's "response"
 * key; getResponse returns null when that key is absent.
 */
package payments.zomato.paymentkit.models.GetUserDefaultPaymentResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.paymentdetails.PaymentMethodsDetails;

public class GetUserDefaultPayment implements Serializable{

    @SerializedName("response")
    @Expose
    private PaymentMethodsDetails response;

    public PaymentMethodsDetails getResponse() {
        return response;
    }
}
