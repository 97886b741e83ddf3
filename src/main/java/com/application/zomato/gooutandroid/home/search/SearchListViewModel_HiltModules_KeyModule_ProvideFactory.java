/*
 * Provider whose get() always returns one fixed string, the fully qualified SearchListViewModel
 * class name.
 */
package com.application.zomato.gooutandroid.home.search;

public final class SearchListViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return "com.application.zomato.gooutandroid.home.search.SearchListViewModel";
    }
}
