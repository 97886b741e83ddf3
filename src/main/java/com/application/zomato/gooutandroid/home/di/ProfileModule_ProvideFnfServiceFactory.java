/*
 * Provides an FnfService: get() builds it with NetworkUtils2.createService, and
 * checkNotNullFromProvides throws if that result is null, so a caller gets a service or an
 * exception.
 */
package com.application.zomato.gooutandroid.home.di;

import com.application.edition.network.NetworkUtils2;
import com.application.zomato.gooutandroid.profile.support.FnfService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideFnfServiceFactory implements Provider {
    @Override
    public final Object get() {
        FnfService fnfService = NetworkUtils2.createService(FnfService.class);
        Preconditions.checkNotNullFromProvides(fnfService);
        return fnfService;
    }
}
