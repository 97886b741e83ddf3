/*
 * Gives Dagger a UserDetailsService built through NetworkUtils2.createService on every get call;
 * Preconditions fails fast with NullPointerException when that factory returns null.
 */
package com.application.zomato.gooutandroid.userDetails;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailsModule_ProvidesUserDetailsServiceFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        UserDetailsService providesUserDetailsService = NetworkUtils2.createService(UserDetailsService.class);
        Preconditions.checkNotNullFromProvides(providesUserDetailsService);
        return providesUserDetailsService;
    }
}
