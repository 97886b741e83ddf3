package com.application.edition.cart.base;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

/**
 * Each get() call runs NetworkUtils2.createService again, and passes the result through I.b before
 * returning it.
 */
public final class GenericCartModule_ProvidesCartServiceFactory implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        CartService cartService = NetworkUtils2.createService(CartService.class);
        I.b(cartService);
        return cartService;
    }
}
