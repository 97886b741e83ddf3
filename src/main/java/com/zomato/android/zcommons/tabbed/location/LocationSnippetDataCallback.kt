/*
 * A callback that binds incoming snippet data to the fragment's snippet when one exists, then
 * reports HomeLocationSnippetNotInflated when the snippet is missing or its container is empty.
 */
package com.zomato.android.zcommons.tabbed.location

import com.google.android.gms.internal.measurement.v

class LocationSnippetDataCallback(private val fragment: BaseLocationFragment) : (LocationSnippetData?) -> Unit {

    override fun invoke(data: LocationSnippetData?) {
        fragment.locationSnippet?.let { snippet ->
            fragment.setLocationSnippetData(snippet, data)
        }

        // Check for location snippet not inflated
        if (fragment.locationSnippet == null || fragment.getGroupContainer()?.childCount == 0) {
            // With no snippet and a null container the list is ["true", "false"], since a null
            // container never counts as empty.
            v.a?.trackEvent(
                "HomeLocationSnippetNotInflated",
                listOf(
                    (fragment.locationSnippet == null).toString(),
                    (fragment.getGroupContainer()?.childCount == 0).toString()
                )
            )
        }
    }
}
