/*
 * Provides the fully qualified LoginViewModel class name as a constant string key value.
 */
package com.application.edition.login.ui.viewmodel;

import javax.inject.Provider;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Object> {
    @Override // javax.inject.Provider
    public final Object get() {
        return "com.application.edition.login.ui.viewmodel.LoginViewModel";
    }
}
