/*
 * Holds a list of URL strings; the list starts as null.
 */
package payments.zomato.paymentkit.payments.urllogging;

import java.util.ArrayList;

public class PaymentUrlData {
    public ArrayList<String> urls;
}
