/*
 * Provider whose get returns the fully qualified GenericBottomSheetVM class name as a fixed string
 * key.
 */
package com.application.edition.commons.bottomsheet;

public final class GenericBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return "com.application.edition.commons.bottomsheet.GenericBottomSheetVM";
    }
}
