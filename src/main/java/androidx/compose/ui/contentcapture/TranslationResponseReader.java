/*
 * Reads translated text from a view translation response under "android:text", the key that
 * PlaybackAndTranslationHelper writes via ID_TEXT.
 */
package androidx.compose.ui.contentcapture;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationResponseReader {
    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
