/*
 * Provider that builds the location search service through NetworkUtils2.createService and throws
 * if that returns null.
 */
package com.quavaren.locationsearch;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

public final class LocationModule_ProvidesLocationServiceFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        LocationSearchService locationSearchService = NetworkUtils2.createService(LocationSearchService.class);
        Preconditions.checkNotNullFromProvides(locationSearchService);
        return locationSearchService;
    }
}
