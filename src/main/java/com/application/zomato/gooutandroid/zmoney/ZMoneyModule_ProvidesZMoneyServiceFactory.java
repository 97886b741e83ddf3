/*
 * Supplies Dagger with a ZMoneyService that NetworkUtils2.createService creates on each get call,
 * rejecting a null result through Preconditions.
 */
package com.application.zomato.gooutandroid.zmoney;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZMoneyModule_ProvidesZMoneyServiceFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        ZMoneyService zMoneyService = NetworkUtils2.createService(ZMoneyService.class);
        Preconditions.checkNotNullFromProvides(zMoneyService);
        return zMoneyService;
    }
}
