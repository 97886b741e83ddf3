package com.application.edition.cart.data;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.cast.H3;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.AtomicInitKt;

/**
 * Holds small int and string helpers, plus a feature-manager callback and a media data-source
 * resolver.
 */
public final class CartBuilderHelper implements FeatureManager.Callback, ResolvingDataSource.Resolver {
    /**
     * The int sum wraps on overflow. For example, if H3.a(value) returns 10, then
     * sumWithOffset(value, 1, 2, 3) is 16.
     */
    public static int sumWithOffset(int value, int first, int second, int third) {
        return H3.a(value) + first + second + third;
    }

    /**
     * capacity only presizes the builder, and the result is always first followed by second. A
     * null string appends as "null".
     */
    public static String concat(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    /**
     * This mutates the caller's builder, so the result includes whatever text it already held.
     */
    public static String appendAndBuild(StringBuilder builder, ActionItemData data, String suffix) {
        builder.append(data);
        builder.append(suffix);
        return builder.toString();
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean enabled) {
        // When disabled, nothing changes.
        if (enabled) {
            com.facebook.appevents.eventdeactivation.a_2 eventDeactivation = com.facebook.appevents.eventdeactivation.a_2.a;
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.eventdeactivation.a_2.class)) {
                try {
                    // The flag is set before a() runs, so it stays set even if a() throws.
                    com.facebook.appevents.eventdeactivation.a_2.b = true;
                    com.facebook.appevents.eventdeactivation.a_2.a.a();
                } catch (Throwable e) {
                    // A throwable is passed here instead of propagating to the caller.
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.eventdeactivation.a_2.class);
                }
            }
        }
    }

    @Override // androidx.media3.datasource.ResolvingDataSource.Resolver
    public Uri resolveReportedUri(Uri uri) {
        return uri;
    }

    @Override // androidx.media3.datasource.ResolvingDataSource.Resolver
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        // Headers come from the map provider each time a spec is resolved, not once. Reported URIs
        // pass through unchanged.
        return dataSpec.b(AtomicInitKt.getMapProvider().getHeaders());
    }
}
