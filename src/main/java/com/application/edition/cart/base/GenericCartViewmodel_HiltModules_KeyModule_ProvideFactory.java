/*
 * Provider whose get returns the fully qualified GenericCartViewmodel class name as a fixed string
 * key.
 */
package com.application.edition.cart.base;

public final class GenericCartViewmodel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return "com.application.edition.cart.base.GenericCartViewmodel";
    }
}
