package com.application.zomato.gooutandroid.userDetails;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

public final class UserDetailsModule_ProvidesUserDetailsServiceFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        // Each call builds a fresh service through NetworkUtils2; nothing here caches it, so
        // scoping depends on the binding.
        UserDetailsService providesUserDetailsService = NetworkUtils2.createService(UserDetailsService.class);
        I.b(providesUserDetailsService);
        return providesUserDetailsService;
    }
}
