/*
 * Provider whose get always returns the view model's fully qualified class name as a constant key
 * string.
 */
package com.application.edition.commons.bottomsheet.form;

import javax.inject.Provider;

public final class GenericFormBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetVM";
    }
}
