/*
 * Sets the toolbar title from each observed value, null included; skipped while toolbar is null.
 */
package com.jalmevel.dining.reviews.ui

import kotlin.jvm.internal.Lambda

internal class TitleObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(title: String?) {
        fragment.toolbar?.setTitle(title)
    }
}
