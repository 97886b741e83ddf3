/*
 * Component contract whose inject method receives the PayBillCartFragment to fill.
 */
package com.application.edition.paybillcart;

public interface PayBillCartComponent {
    void inject(PayBillCartFragment payBillCartFragment);
}
