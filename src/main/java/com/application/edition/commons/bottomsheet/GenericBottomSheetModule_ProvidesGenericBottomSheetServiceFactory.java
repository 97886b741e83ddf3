package com.application.edition.commons.bottomsheet;

import com.application.edition.network.NetworkUtils2;
import dagger.internal.Preconditions;

/**
 * Each get() call runs NetworkUtils2.createService for BottomSheetApi again, and passes the result
 * through Preconditions.checkNotNullFromProvides before returning it.
 */
public final class GenericBottomSheetModule_ProvidesGenericBottomSheetServiceFactory implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        BottomSheetApi genericBottomSheetService = NetworkUtils2.createService(BottomSheetApi.class);
        Preconditions.checkNotNullFromProvides(genericBottomSheetService);
        return genericBottomSheetService;
    }
}
