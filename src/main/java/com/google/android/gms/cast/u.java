/*
 * Builds the API client from the caller's options. It hands the device, the extras and the option
 * string taken from those options, plus a fixed 0, to the H constructor along with the connection
 * callbacks.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class u extends Api.AbstractClientBuilder {
    @Override
    public final Api.c_2 b(Context context, Looper looper, ClientSettings settings, Object options,
            GoogleApiClient.a_2 callbacks, GoogleApiClient.b_2 failedListener) {
        Cast.b_2 castOptions = (Cast.b_2) options;
        // Null options throw here with this message, so options must be set before a client can be
        // built.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        Object ignored = com.google.android.gms.cast.internal.H.V1;
        String optionValue = castOptions.d;
        CastDevice device = castOptions.a;
        Bundle extras = castOptions.c;
        return new com.google.android.gms.cast.internal.H(context, looper, settings, device, 0, extras, optionValue,
                callbacks, failedListener);
    }
}
