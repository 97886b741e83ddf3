/*
 * Provides the fully qualified GenericOfferWallViewmodel class name as a fixed string key value.
 */
package com.application.edition.promo.base;

import javax.inject.Provider;

public final class GenericOfferWallViewmodel_HiltModules_KeyModule_ProvideFactory implements Provider<Object> {
    @Override // javax.inject.Provider
    public final Object get() {
        return "com.application.edition.promo.base.GenericOfferWallViewmodel";
    }
}
