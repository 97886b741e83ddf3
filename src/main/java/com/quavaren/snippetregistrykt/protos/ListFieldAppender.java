package com.quavaren.snippetregistrykt.protos;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ListFieldAppender implements ComponentFactory {

    /**
     * This is like the two-offset sum with a third term. int overflow wraps silently.
     */
    public static int sumOffsets(int value, int first, int second, int third) {
        return H.d(value) + first + second + third;
    }

    public static void addListToList(String message, List list, ArrayList list2) {
        list2.add(message + list);
    }

    @Override
    public Object create(ComponentContainer container) {
        // The call is delegated entirely to FirebaseMessagingRegistrar with the given container.
        return FirebaseMessagingRegistrar.a(container);
    }
}
