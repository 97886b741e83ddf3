/*
 * Holds plain strings and an interaction for assembling an alert sheet; every field is mutable and
 * defaults to null.
 */
package com.application.edition.commons.bottomsheet.alert

import com.application.edition.commons.bottomsheet.alert.AlertBottomSheet.Companion.AlertBottomSheetInteraction

data class AlertBottomSheetBuilderData(
        var title: String? = null,
        var subtitle: String? = null,
        var primaryButton: String? = null,
        var secondaryButton: String? = null,
        var interaction: AlertBottomSheetInteraction? = null,
)
