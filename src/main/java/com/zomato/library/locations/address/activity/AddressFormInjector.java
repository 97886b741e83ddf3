/*
 * The activity's generated component is cast to this to inject AddressFormActivity.
 */
package com.zomato.library.locations.address.activity;

public interface AddressFormInjector {
    void injectAddressForm(AddressFormActivity addressFormActivity);
}
