/*
 * Creates a builder for ad-services web source parameters from the given URI.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class t {

    public static WebSourceParams.Builder a(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }
}
