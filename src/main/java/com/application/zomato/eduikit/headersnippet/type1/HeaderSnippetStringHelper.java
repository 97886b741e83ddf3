/*
 * Appends a TextData, a separator, a ButtonData and a suffix to the caller's builder in that
 * order, each through its string form, with null written as "null".
 */
package com.application.zomato.eduikit.headersnippet.type1;

import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.text.TextData;

public final class HeaderSnippetStringHelper {
    public static void appendAll(
            StringBuilder builder,
            TextData textData,
            String separator,
            ButtonData buttonData,
            String suffix) {
        builder.append(textData);
        builder.append(separator);
        builder.append(buttonData);
        builder.append(suffix);
    }
}
