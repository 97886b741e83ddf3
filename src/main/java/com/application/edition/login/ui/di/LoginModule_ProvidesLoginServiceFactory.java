/*
 * Provides a LoginService built by RetrofitHelper.createService under the "auth_tag" tag, and
 * returns it as a plain Object.
 */
package com.application.edition.login.ui.di;

import com.application.edition.login.ui.service.LoginService;
import dagger.internal.Preconditions;
import com.zomato.commons.network.retrofit.RetrofitHelper;

import javax.inject.Provider;

public final class LoginModule_ProvidesLoginServiceFactory implements Provider<Object> {
    @Override // javax.inject.Provider
    public final Object get() {
        LoginService loginService = RetrofitHelper.createService(LoginService.class, "auth_tag");
        // A null service throws NullPointerException here instead of being returned.
        Preconditions.checkNotNullFromProvides(loginService);
        return loginService;
    }
}
