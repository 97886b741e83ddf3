/*
 * Provider that always returns the view model's fully qualified class name as its key.
 */
package com.quavaren.locationsearch;

public final class SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return "com.quavaren.locationsearch.SearchLocationViewModel";
    }
}
