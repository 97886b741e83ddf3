/*
 * Returns the same date-time moved to day 1 of its month, with the time and zone unchanged.
 */
package androidx.compose.material3.internal;

import java.time.ZonedDateTime;

public final class MonthStartClock {
    public static ZonedDateTime withFirstDayOfMonth(ZonedDateTime now) {
        return now.withDayOfMonth(1);
    }
}
