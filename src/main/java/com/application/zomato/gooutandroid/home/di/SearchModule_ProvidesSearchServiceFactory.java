package com.application.zomato.gooutandroid.home.di;

import com.application.edition.network.NetworkUtils2;
import com.application.zomato.gooutandroid.home.search.HomeSearchService;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

import javax.inject.Provider;

/**
 * Provides HomeSearchService. NetworkUtils2.createService runs on every get(), and this factory
 * caches nothing.
 */
public final class SearchModule_ProvidesSearchServiceFactory implements Provider {
    @Override
    public final Object get() {
        HomeSearchService homeSearchService = (HomeSearchService) NetworkUtils2.createService(HomeSearchService.class);
        I.b(homeSearchService);
        return homeSearchService;
    }
}
