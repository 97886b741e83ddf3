package com.quavaren.snippetregistrykt.protos;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

public final class ListFieldAppender implements ComponentFactory {

    // (An R8-outlined sumOffsets around an unmapped GMS-internal helper, with no caller, was dropped.)

    public static void addListToList(String message, List list, ArrayList list2) {
        list2.add(message + list);
    }

    @Override
    public Object create(ComponentContainer container) {
        // FirebaseMessagingRegistrar's own factory is private; the container hands out the
        // FirebaseMessaging it builds.
        return container.get(FirebaseMessaging.class);
    }
}
