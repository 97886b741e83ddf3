/*
 * Bundles clear and apply button flags, apply-button text, two optional headers and a loader flag
 * into one Serializable value.
 */
package com.zomato.android.zcommons.v2_filters.viewmodel

import com.zomato.android.zcommons.v2_filters.data.Header
import java.io.Serializable

/**
 * No parameter has a default, so callers must pass all seven, though the text and both headers may
 * be null.
 */
data class UpdateHeaderAndFooterState(
    val isClearButtonEnabled: Boolean,
    val isApplyButtonEnabled: Boolean,
    val isApplyButtonClickable: Boolean,
    val applyButtonText: String?,
    val header: Header?,
    val sectionHeader: Header?,
    val showLoader: Boolean
) : Serializable
