package com.application.edition.commons.bottomsheet.remindme;

import dagger.internal.Preconditions;
import com.zomato.commons.network.retrofit.RetrofitHelper;

import javax.inject.Provider;

/**
 * Each call goes to RetrofitHelper.createService under the "EditionProto" name, and the result is
 * passed to Preconditions.checkNotNullFromProvides before it is returned.
 */
public final class RemindMeModule_ProvidesRemindMeServiceFactory implements Provider {
    @Override
    public final Object get() {
        RemindMeService providesRemindMeService = RetrofitHelper.createService(RemindMeService.class, "EditionProto");
        Preconditions.checkNotNullFromProvides(providesRemindMeService);
        return providesRemindMeService;
    }
}
