/*
 * Lambda that stores the given string under the custom content-description semantics key of
 * whatever receiver it is invoked on.
 */
package com.zomato.sushi.compose.accessibility

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class AccessibilityModifierContentDescription4(private val contentDescription: String) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.set(AccessibilityProperties.contentDescriptionKey, contentDescription)
  }
}
