package com.application.zomato.gooutandroid.home.di;

import com.application.edition.network.NetworkUtils2;
import com.application.zomato.gooutandroid.profile.support.FnfService;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

/**
 * Provides FnfService. Every get() goes through NetworkUtils2.createService afresh, and this
 * factory keeps no instance.
 */
public final class ProfileModule_ProvideFnfServiceFactory implements Provider {
    @Override
    public final Object get() {
        FnfService fnfService = (FnfService) NetworkUtils2.createService(FnfService.class);
        I.b(fnfService);
        return fnfService;
    }
}
