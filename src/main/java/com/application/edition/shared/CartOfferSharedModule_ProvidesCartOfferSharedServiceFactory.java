package com.application.edition.shared;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class CartOfferSharedModule_ProvidesCartOfferSharedServiceFactory implements Provider {

    @Override
    public final Object get() {
        // No caching happens in this provider; every get() asks NetworkUtils2 for a new
        // SharedService and returns it.
        SharedService service = NetworkUtils2.createService(SharedService.class);
        I.b(service);
        return service;
    }
}
