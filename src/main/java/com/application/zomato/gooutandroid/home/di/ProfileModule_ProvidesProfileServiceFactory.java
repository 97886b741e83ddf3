package com.application.zomato.gooutandroid.home.di;

import com.application.edition.network.NetworkUtils2;
import com.application.zomato.gooutandroid.profile.ProfileService;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

/**
 * Provides ProfileService. Each get() calls NetworkUtils2.createService again, and no instance is
 * held by this factory.
 */
public final class ProfileModule_ProvidesProfileServiceFactory implements Provider {
    @Override
    public final Object get() {
        ProfileService profileService = (ProfileService) NetworkUtils2.createService(ProfileService.class);
        I.b(profileService);
        return profileService;
    }
}
