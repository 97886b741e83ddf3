/*
 * Provider that builds a new GenericFormBottomSheetVM on every get, caching nothing.
 */
package com.application.edition.commons.bottomsheet.form;

import javax.inject.Provider;

public final class GenericFormBottomSheetVM_Factory implements Provider {
    @Override
    public final Object get() {
        return new GenericFormBottomSheetVM();
    }
}
