/*
 * Acts as a component factory that always returns the shared UiExecutor instance, a tooltip
 * dismiss listener that does nothing, and a helper adding a message joined with data's string form
 * to a list.
 */
package com.quavaren.snippetregistrykt.protos;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.concurrent.UiExecutor;
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip;

import java.util.ArrayList;

public final class MessageFieldFormatter implements ComponentFactory, NitroTooltip.OnDismissListener {

    public static void addStringifiedToList(String message, SnippetCommonData data, ArrayList list) {
        list.add(message + data);
    }

    @Override
    public Object create(ComponentContainer container) {
        return UiExecutor.INSTANCE;
    }

    @Override
    public void onDismiss() {
    }
}
