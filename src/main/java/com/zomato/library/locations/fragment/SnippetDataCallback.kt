/*
 * Receives snippet data, binds it into the fragment's existing snippet, and builds a diagnostic
 * event when the snippet is null or its container has no children.
 */
package com.zomato.library.locations.fragment

import com.zomato.android.zcommons.tabbed.location.LocationSnippetData
import com.library.zomato.jumbo2.tables.CustomEventData

class SnippetDataCallback(private val fragment: LocationFragment) : Function1<LocationSnippetData?, Unit> {

    override fun invoke(data: LocationSnippetData?) {
        fragment.locationSnippet?.let {
            fragment.setLocationSnippetData(it, data)
        }
        // report when the snippet is missing or its container stayed empty
        if (fragment.locationSnippet == null || fragment.getGroupContainer()?.childCount == 0) {
            CustomEventData.builder().apply {
                eventName = "HomeLocationSnippetNotInflated"
                this.snippetNull = (fragment.locationSnippet == null).toString()
                // A null container makes this comparison false, so a non-null snippet with no
                // container builds no event.
                this.containerEmpty = (fragment.getGroupContainer()?.childCount == 0).toString()
            }.build()
        }
    }
}
