/*
 * Runs the address form's member injection the first time a context becomes available and flags
 * the activity so later callbacks skip it.
 */
package com.zomato.library.locations.address.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AddressFormContextListener implements OnContextAvailableListener {
    public final AddressFormBaseActivity activity;

    public AddressFormContextListener(AddressFormBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AddressFormBaseActivity activity = this.activity;
        // Inject only once, on the first available context
        if (!activity.injected) {
            // The flag is set before injecting, so injection is not retried even if it throws.
            activity.injected = true;
            ((AddressFormInjector) activity.generatedComponent()).injectAddressForm((AddressFormActivity) activity);
        }
    }
}
