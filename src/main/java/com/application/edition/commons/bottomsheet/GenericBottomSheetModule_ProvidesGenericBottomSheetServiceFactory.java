package com.application.edition.commons.bottomsheet;

import com.application.edition.network.NetworkUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode.I;

/**
 * Each get() call runs NetworkUtils2.createService for BottomSheetApi again, and passes the result
 * through I.b before returning it.
 */
public final class GenericBottomSheetModule_ProvidesGenericBottomSheetServiceFactory implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        BottomSheetApi genericBottomSheetService = NetworkUtils2.createService(BottomSheetApi.class);
        I.b(genericBottomSheetService);
        return genericBottomSheetService;
    }
}
