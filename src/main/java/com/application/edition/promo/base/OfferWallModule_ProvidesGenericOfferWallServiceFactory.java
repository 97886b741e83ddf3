/*
 * Provides an OfferWallService created by NetworkUtils2.createService, returned as a plain Object.
 */
package com.application.edition.promo.base;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferWallModule_ProvidesGenericOfferWallServiceFactory implements Provider<Object> {
    @Override // javax.inject.Provider
    public final Object get() {
        OfferWallService offerWallService = NetworkUtils2.createService(OfferWallService.class);
        // A null service throws NullPointerException here, so callers never receive null.
        Preconditions.checkNotNullFromProvides(offerWallService);
        return offerWallService;
    }
}
