/*
 * Supplies tracking data by reading the owner's expand-collapse button data at each invocation,
 * not at construction.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class ZAccordionSnippetType17SetClickListener1(private val `owner`: AccordionSnippetType17View2) : Function0<UiTrackingData?> {
  override fun invoke(): UiTrackingData? = owner.expandCollapseButton.currentData
}
