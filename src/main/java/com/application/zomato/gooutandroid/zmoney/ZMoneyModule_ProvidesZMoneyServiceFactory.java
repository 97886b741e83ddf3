package com.application.zomato.gooutandroid.zmoney;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class ZMoneyModule_ProvidesZMoneyServiceFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        // Every get() creates a new ZMoneyService; no instance is reused by this factory.
        ZMoneyService zMoneyService = NetworkUtils2.createService(ZMoneyService.class);
        I.b(zMoneyService);
        return zMoneyService;
    }
}
