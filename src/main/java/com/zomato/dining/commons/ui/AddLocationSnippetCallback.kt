/*
 * Runs when location snippet data arrives. It copies the data onto the fragment's location snippet
 * if one exists. It then builds a CustomEventData when either the snippet is missing or the group
 * container has no children.
 */
package com.zomato.dining.commons.ui

import com.zomato.android.zcommons.tabbed.location.LocationSnippetData
import com.library.zomato.jumbo2.tables.CustomEventData

class AddLocationSnippetCallback(private val fragment: DiningLocationFragment) : (LocationSnippetData?) -> Unit {
    override fun invoke(snippetData: LocationSnippetData?) {
        val locationSnippet = fragment.locationSnippet
        if (locationSnippet != null) {
            fragment.setLocationSnippetData(locationSnippet, snippetData)
        }

        // childCount == 0 is false when the container is null, so a missing container alone does
        // not trigger the event. With a snippet present and an empty container, value1 is "false"
        // and value2 is "true".
        if (fragment.locationSnippet == null || fragment.getGroupContainer()?.childCount == 0) {
            CustomEventData.builder().apply {
                eventName = fragment.notInflatedLabel
                value1 = (fragment.locationSnippet == null).toString()
                value2 = (fragment.getGroupContainer()?.childCount == 0).toString()
            }.build()
        }
    }
}
