package com.quavaren.snippetregistrykt.protos;

import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H;
import com.zomato.ui.atomiclib.atom.ZUKButton;

import java.util.ArrayList;

public final class FieldFormatter implements FeatureManager.a_2 {

    /**
     * Both offsets are added to H.d's result. int addition wraps silently on overflow.
     */
    public static int sumOffsets(int value, int first, int second) {
        return H.d(value) + first + second;
    }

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
     * The shared flag f is set to match enabled unless the a_2.b check returns true. Throwables go
     * to a_2.a instead of propagating.
     */
    @Override
    public void c(boolean enabled) {
        if (enabled) {
            com.facebook.appevents.codeless.c_2 codelessManager = com.facebook.appevents.codeless.c_2.a;
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.c_2.class)) {
                try {
                    com.facebook.appevents.codeless.c_2.f.set(true);
                } catch (Throwable e) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.codeless.c_2.class);
                }
            }
        } else {
            com.facebook.appevents.codeless.c_2 codelessManager = com.facebook.appevents.codeless.c_2.a;
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.c_2.class)) {
                try {
                    com.facebook.appevents.codeless.c_2.f.set(false);
                } catch (Throwable e) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.codeless.c_2.class);
                }
            }
        }
    }
}
