package com.application.zomato.eduikit.accordiansnippet.type1;

import android.view.View;

import com.zomato.ui.atomiclib.data.text.ZTextData;


// The shrinker also merged the datatransport SQLiteEventStore.Function (package-private) and a Firebase Sessions
// component factory into this class; those library jars run their own copies and nothing here builds them: dropped.
public final class AccordionToStringHelper {

    /**
     * Resolves through the view's own context. The result is truncated to whole pixels, not
     * rounded.
     */
    public static int getDimensionPixelOffset(View view, int dimenRes) {
        return view.getContext().getResources().getDimensionPixelOffset(dimenRes);
    }

    /**
     * Appends in the fixed order first, separator, second, suffix. Each ZTextData goes through its
     * toString(), and a null one appends "null".
     */
    public static void appendTextData(StringBuilder builder, ZTextData first, String separator, ZTextData second,
            String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }
}
