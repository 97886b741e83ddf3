/*
 * Bundles small unrelated helpers: two string builders, a feature-flag callback and a media
 * data-source resolver. The resolver leaves reported URIs unchanged and adds headers to each
 * request spec, while the callback acts only when the feature is reported enabled.
 */
package com.application.edition.cart.data;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import com.facebook.internal.FeatureManager;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.AtomicInitKt;

public final class CartBuilderHelper implements FeatureManager.Callback, ResolvingDataSource.Resolver {
    // (An R8-outlined sumWithOffset around an unmapped GMS-internal helper, with no caller, was
    // dropped.)

    public static String concat(int capacity, String first, String second) {
        // Capacity only presizes the builder: a smaller value still works because StringBuilder
        // grows, but a negative one throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    /**
     * Mutates the caller's builder: data goes in through String.valueOf, so null becomes "null",
     * then suffix, and both stay in the builder after return.
     */
    public static String appendAndBuild(StringBuilder builder, ActionItemData data, String suffix) {
        builder.append(data);
        builder.append(suffix);
        return builder.toString();
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // Sets the enabled flag, then loads the deactivation rules (crash-shielded inside).
            com.facebook.appevents.eventdeactivation.EventDeactivationManager.enable();
        }
    }

    @Override // androidx.media3.datasource.ResolvingDataSource.Resolver
    public Uri resolveReportedUri(Uri uri) {
        return uri;
    }

    @Override // androidx.media3.datasource.ResolvingDataSource.Resolver
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        // Headers are read from the map provider on every call, so each DataSpec carries the
        // provider's current headers.
        return dataSpec.withAdditionalHeaders(AtomicInitKt.getMapProvider().getHeaders());
    }
}
