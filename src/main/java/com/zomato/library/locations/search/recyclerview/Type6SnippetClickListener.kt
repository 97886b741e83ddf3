/*
 * Routes taps on the v4 type-6 snippet to the adapter's LocationInteraction as snippet actions. A
 * body tap forwards the click action and, when v.a is non-null, also sends a tracking event. The
 * right button only forwards, and the main button does nothing.
 */
package com.zomato.library.locations.search.recyclerview

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetType6Interaction

class Type6SnippetClickListener(val adapter: LocationListAdapter): ZV4ImageTextSnippetType6Interaction {
    override fun onZV4ImageTextSnippetType6ButtonClicked(data: ZV4ImageTextSnippetDataType6) {

    }

    /**
     * There is no isTracked check here, so each body tap sends its own tracking event.
     */
    override fun onZV4ImageTextSnippetType6Clicked(data: ZV4ImageTextSnippetDataType6) {
        adapter.interaction?.onSnippetActionClicked(data?.clickAction)
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl.instance,
                data,
                null,
                14
            )
        }
    }

    /**
     * Forwards the same click action as a body tap but sends no tracking event.
     */
    override fun onZV4ImageTextSnippetType6RightButtonClicked(data: ZV4ImageTextSnippetDataType6) {
        adapter.interaction?.onSnippetActionClicked(data?.clickAction)
    }

}
