/*
 * Lets a model expose accessibility voice-over data, which may be null.
 */
package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

interface ContentDescriptionProvider {
    val contentDescription: AccessibilityVoiceOverData?
}
