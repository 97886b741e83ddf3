/*
 * Provider whose get always returns the remind-me view model's fully qualified class name as a
 * constant key string.
 */
package com.application.edition.commons.bottomsheet.remindme;

import javax.inject.Provider;

public final class RemindMeBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetVM";
    }
}
