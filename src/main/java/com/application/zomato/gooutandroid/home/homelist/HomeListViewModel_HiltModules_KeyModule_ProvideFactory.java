/*
 * Provider whose get() always returns the same fixed string, the fully qualified HomeListViewModel
 * class name.
 */
package com.application.zomato.gooutandroid.home.homelist;

public final class HomeListViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return "com.application.zomato.gooutandroid.home.homelist.HomeListViewModel";
    }
}
