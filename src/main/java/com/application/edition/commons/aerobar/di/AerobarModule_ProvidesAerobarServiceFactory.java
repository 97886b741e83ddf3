package com.application.edition.commons.aerobar.di;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

/**
 * Each get() call runs NetworkUtils2.createService for AerobarService again, and passes the result
 * through I.b before returning it.
 */
public final class AerobarModule_ProvidesAerobarServiceFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        AerobarService aerobarService = NetworkUtils2.createService(AerobarService.class);
        I.b(aerobarService);
        return aerobarService;
    }
}
