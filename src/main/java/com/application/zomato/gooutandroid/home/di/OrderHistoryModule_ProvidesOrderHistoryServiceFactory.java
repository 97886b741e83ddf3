/*
 * Supplies a GenericListingService to the dependency graph: get() asks NetworkUtils2.createService
 * for an implementation of that interface, rejects a null result through Dagger's Preconditions,
 * then returns it.
 */
package com.application.zomato.gooutandroid.home.di;

import com.application.edition.commons.genericListing.GenericListingService;
import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvidesOrderHistoryServiceFactory implements Provider {
    @Override
    public final Object get() {
        GenericListingService genericListingService = NetworkUtils2.createService(GenericListingService.class);
        Preconditions.checkNotNullFromProvides(genericListingService);
        return genericListingService;
    }
}
