/*
 * Supplies a SharedService for dependency injection: each get() asks NetworkUtils2.createService
 * for one and rejects a null result before returning it.
 */
package com.application.edition.shared;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartOfferSharedModule_ProvidesCartOfferSharedServiceFactory implements Provider {

    @Override
    public final Object get() {
        SharedService service = NetworkUtils2.createService(SharedService.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
