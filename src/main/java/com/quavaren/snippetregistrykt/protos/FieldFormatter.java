package com.quavaren.snippetregistrykt.protos;

import com.facebook.internal.FeatureManager;
import com.zomato.ui.atomiclib.atom.ZUKButton;

import java.util.ArrayList;

public final class FieldFormatter implements FeatureManager.Callback {

    // (An R8-outlined sumOffsets around an unmapped GMS-internal helper, with no caller, was dropped.)

    /**
     * The dimension is truncated to whole pixels. An unknown id throws
     * Resources.NotFoundException.
     */
    public static int getButtonPixelOffset(ZUKButton button, int dimenResId) {
        return button.getContext().getResources().getDimensionPixelOffset(dimenResId);
    }

    /**
     * A null text appears as the text null.
     */
    public static void addTextToList(String space, Text text, ArrayList list) {
        list.add(space + text);
    }

    /**
     * The facebook codeless-events feature check: codeless event capture follows the flag.
     */
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            com.facebook.appevents.codeless.CodelessManager.enable();
        } else {
            com.facebook.appevents.codeless.CodelessManager.disable();
        }
    }
}
