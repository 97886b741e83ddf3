/*
 * Creates a fresh, unconfigured builder for an ad-services topics request.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.topics.GetTopicsRequest;

public final class M {

    public static GetTopicsRequest.Builder a() {
        return new GetTopicsRequest.Builder();
    }
}
