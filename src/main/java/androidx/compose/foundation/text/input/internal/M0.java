/*
 * Wraps an array of Java locales in a new Android LocaleList.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.LocaleList;

import java.util.Locale;

public final class M0 {

    public static LocaleList b(Locale[] locales) {
        return new LocaleList(locales);
    }
}
