package com.application.edition.commons.aerobar.di;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() call runs NetworkUtils2.createService for AerobarService again, and passes the result
 * through Preconditions.checkNotNullFromProvides before returning it.
 */
public final class AerobarModule_ProvidesAerobarServiceFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        AerobarService aerobarService = NetworkUtils2.createService(AerobarService.class);
        Preconditions.checkNotNullFromProvides(aerobarService);
        return aerobarService;
    }
}
