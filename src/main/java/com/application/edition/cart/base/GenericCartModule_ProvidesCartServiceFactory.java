package com.application.edition.cart.base;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

/**
 * Each get() call runs NetworkUtils2.createService again, and passes the result through Preconditions.checkNotNullFromProvides before
 * returning it.
 */
public final class GenericCartModule_ProvidesCartServiceFactory implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        CartService cartService = NetworkUtils2.createService(CartService.class);
        Preconditions.checkNotNullFromProvides(cartService);
        return cartService;
    }
}
