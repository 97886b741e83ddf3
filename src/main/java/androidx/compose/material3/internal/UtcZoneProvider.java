/*
 * Returns the "UTC" zone as a region id, which does not equal ZoneOffset.UTC.
 */
package androidx.compose.material3.internal;

import java.time.ZoneId;

public final class UtcZoneProvider {
    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }
}
