/*
 * Static helpers for bottom sheet alerts: one resolves a color resource through a button's
 * context, one opens a fragment transaction, and two build strings by appending their arguments in
 * order.
 */
package com.application.edition.commons.bottomsheet.alert;

import androidx.fragment.app.FragmentManager;

import com.quavaren.snippetregistrykt.protos.SeparatorData;
import com.zomato.ui.atomiclib.atom.ZUKButton;
import com.zomato.ui.atomiclib.data.text.ZTextData;

import java.util.ArrayList;

public final class ToStringHelper {
    public static int getButtonColor(ZUKButton button, int colorRes) {
        // Resources.getColor throws Resources.NotFoundException when colorRes names no color
        // resource.
        return button.getContext().getResources().getColor(colorRes);
    }

    public static androidx.fragment.app.FragmentTransaction createFragmentAdapter(FragmentManager source, FragmentManager manager) {
        // null check on the source
        source.getClass();
        // The transaction comes from manager alone; source is used only for that check.
        return manager.beginTransaction();
    }

    public static StringBuilder buildFormattedText(String prefix, ZTextData first, String middle, ZTextData second, String suffix) {
        // append(Object) goes through String.valueOf, so a null ZTextData adds the text "null" and
        // a non-null one adds its toString.
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static void addSeparatorText(String prefix, SeparatorData separatorData, ArrayList<String> list) {
        // Adds exactly one entry per call; list must be non-null, and repeated entries are kept.
        list.add(new StringBuilder(prefix).append(separatorData).toString());
    }
}
