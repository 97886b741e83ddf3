/*
 * Returns the fully qualified ZMoneyViewModel class name, the same constant string on every call.
 */
package com.application.zomato.gooutandroid.zmoney;

import javax.inject.Provider;

public final class ZMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return "com.application.zomato.gooutandroid.zmoney.ZMoneyViewModel";
    }
}
