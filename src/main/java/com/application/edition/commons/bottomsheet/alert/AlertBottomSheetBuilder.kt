package com.application.edition.commons.bottomsheet.alert

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Builds an alert sheet from plain strings: the title and subtitle become text data (title in the
 * large 24 type, subtitle in the body 13 type) and the button labels become button data.
 */
fun buildAlertBottomSheet(block: AlertBottomSheetBuilderData.() -> Unit): AlertBottomSheet {
    val builder = AlertBottomSheetBuilderData().apply(block)
    return AlertBottomSheet().apply {
        data = AlertBottomSheetData(
            title = builder.title?.let { ZTextData.create(24, TextData(it)) },
            subtitle = builder.subtitle?.let { ZTextData.create(13, TextData(it)) },
            primaryButton = builder.primaryButton?.let { ButtonData().apply { text = it } },
            secondaryButton = builder.secondaryButton?.let { ButtonData().apply { text = it } },
        )
        interaction = builder.interaction
    }
}
