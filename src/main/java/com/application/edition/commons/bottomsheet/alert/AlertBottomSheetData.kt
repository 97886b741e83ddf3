/*
 * Carries the styled texts and button data that AlertBottomSheet binds; it is declared
 * Serializable, and every field is optional.
 */
package com.application.edition.commons.bottomsheet.alert

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class AlertBottomSheetData(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val primaryButton: ButtonData? = null,
        val secondaryButton: ButtonData? = null
) : Serializable
