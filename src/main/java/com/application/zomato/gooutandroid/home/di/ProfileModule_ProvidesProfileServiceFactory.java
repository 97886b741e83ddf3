/*
 * Provides a ProfileService: get() obtains it from NetworkUtils2.createService, lets
 * checkNotNullFromProvides throw on a null result, and returns the checked instance.
 */
package com.application.zomato.gooutandroid.home.di;

import com.application.edition.network.NetworkUtils2;
import com.application.zomato.gooutandroid.profile.ProfileService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidesProfileServiceFactory implements Provider {
    @Override
    public final Object get() {
        ProfileService profileService = NetworkUtils2.createService(ProfileService.class);
        Preconditions.checkNotNullFromProvides(profileService);
        return profileService;
    }
}
