/*
 * Supplies the owner's current snippet data itself as the tracking data, read fresh on each
 * invocation.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class ZAccordionSnippetType17SetClickListener5(private val `owner`: AccordionSnippetType17View2) : Function0<UiTrackingData?> {
  override fun invoke(): UiTrackingData? = owner.getSnippetData()
}
