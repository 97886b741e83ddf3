/*
 * Provides a HomeSearchService: each get() asks NetworkUtils2.createService for one, fails through
 * checkNotNullFromProvides if it is null, and otherwise returns it.
 */
package com.application.zomato.gooutandroid.home.di;

import com.application.edition.network.NetworkUtils2;
import com.application.zomato.gooutandroid.home.search.HomeSearchService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidesSearchServiceFactory implements Provider {
    @Override
    public final Object get() {
        HomeSearchService homeSearchService = NetworkUtils2.createService(HomeSearchService.class);
        Preconditions.checkNotNullFromProvides(homeSearchService);
        return homeSearchService;
    }
}
