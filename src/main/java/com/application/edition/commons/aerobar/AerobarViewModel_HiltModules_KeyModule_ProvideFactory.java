/*
 * Provider whose get returns the fully qualified AerobarViewModel class name, the same string on
 * each call.
 */
package com.application.edition.commons.aerobar;

public final class AerobarViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return "com.application.edition.commons.aerobar.AerobarViewModel";
    }
}
