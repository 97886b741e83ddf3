package com.zomato.android.zcommons.legacyViews.editText

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** Makes a screen reader announce the given text for the field instead of its typed content. */
class VoiceOverDelegate(private val voiceOverText: String?) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (!voiceOverText.isNullOrEmpty()) info.contentDescription = voiceOverText
    }
}
