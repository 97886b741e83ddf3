package com.application.zomato.eduikit.base.hlvh.circular

/**
 * Payload for a circular row: starts (enabled) or stops its auto-scroll without a full rebind.
 */
data class ScrollToggle(val enabled: Boolean)
